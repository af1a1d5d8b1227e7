package axis.androidtv.sdk.wwe.ui.error;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.android.sdk.client.base.BaseFragment;
import axis.androidtv.sdk.app.databinding.FragmentBrokenLinkBinding;

import com.meltavex.wwe_asb_app.R;

/**
 * Shown in place of a page whose route is missing or has no fragment. Its button leaves the
 * page the way the back key does.
 */
public class BrokenLinkFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_broken_link;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentBrokenLinkBinding binding = FragmentBrokenLinkBinding.bind(view);
        binding.fragmentBrokenLinkTitle.setText(R.string.dlg_title_page_not_found);
        binding.fragmentBrokenLinkMessage.setText(R.string.dlg_message_page_not_found);
        binding.fragmentBrokenLinkBtn.setText(R.string.player_back_text);
        binding.fragmentBrokenLinkBtn.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.fragmentBrokenLinkBtn.requestFocus();
    }
}
