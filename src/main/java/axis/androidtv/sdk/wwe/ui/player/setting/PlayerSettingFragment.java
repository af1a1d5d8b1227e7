/*
 * Lets the viewer pick an audio language, a caption language or auto play on or off from a dialog
 * over the video. The caller fills the audio list, the caption list and the autoPlay flag through
 * the setters. showOptions builds the rows for the chosen tab, adding synthetic Off and On rows,
 * and hands them to an inner adapter. A tap on a row goes to onOptionSelected, which updates the
 * checked flags, reports the choice to the language listener and rebuilds the rows. Any dismissal
 * is reported to the panel listener.
 */
package axis.androidtv.sdk.wwe.ui.player.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.wwe.shared.providers.playbacksettings.model.PlaybackSettingsItem;
import axis.androidtv.sdk.app.databinding.ItemPlayerSettingBinding;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavex.wwe_asb_app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Player settings panel over the video: tabs for audio, captions and auto play, each listing its
 * options. Picking an option reports it with its selection type; closing the panel is reported
 * too.
 */
public class PlayerSettingFragment extends DialogFragment {

    /**
     * Tab ids, also passed as the type argument of onLanguageSelected.
     */
    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_CAPTIONS = 2;
    public static final int TYPE_AUTO_PLAY = 3;

    public interface SettingPanelChangedListener {
        void onSettingPanelClosed();
    }

    public interface OnLanguageSelectionListener {
        void onLanguageSelected(int type, String language, String languageCode);
    }

    @BindView(R.id.auto_play_btn)
    RadioButton mAutoPlayBtn;
    @BindView(R.id.audio_btn)
    RadioButton mAudioBtn;
    @BindView(R.id.captions_btn)
    RadioButton mCaptionsBtn;
    @BindView(R.id.back_to_play_tv)
    TextView mBackTv;
    @BindView(R.id.content_recyclerview)
    RecyclerView mContentView;

    /**
     * These lists hold their own references, but the items are the caller's, so checking an option
     * here changes the caller's items too.
     */
    private final List<PlaybackSettingsItem> audioList = new ArrayList<>();
    private final List<PlaybackSettingsItem> captionsList = new ArrayList<>();
    private boolean autoPlay;
    /**
     * The tab being shown; refresh and onOptionSelected rebuild and update this tab.
     */
    private int currentType = TYPE_AUDIO;
    private SettingPanelChangedListener settingPanelChangedListener;
    private OnLanguageSelectionListener onLanguageSelectionListener;
    private final OptionsAdapter optionsAdapter = new OptionsAdapter();
    private Unbinder unbinder;

    public void setSettingPanelChangedListener(SettingPanelChangedListener settingPanelChangedListener) {
        this.settingPanelChangedListener = settingPanelChangedListener;
    }

    public void setOnLanguageSelectionListener(OnLanguageSelectionListener onLanguageSelectionListener) {
        this.onLanguageSelectionListener = onLanguageSelectionListener;
    }

    public void setAudioData(List<PlaybackSettingsItem> audioLanguages) {
        audioList.clear();
        if (audioLanguages != null) {
            audioList.addAll(audioLanguages);
        }
    }

    public void setCaptionsList(List<PlaybackSettingsItem> subtitleLanguages) {
        captionsList.clear();
        if (subtitleLanguages != null) {
            captionsList.addAll(subtitleLanguages);
        }
    }

    public void setAutoPlayOption(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Shows the options of the current tab again, after new data was set.
     */
    public void refresh() {
        // Before onCreateView the bound views are still null. Data set then appears once setupTabs
        // runs.
        if (mContentView != null) {
            showOptions(currentType);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title-less dialog in a full-screen style, so the panel covers the video.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenHalfTransparent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_player_setting, container, false);
        // Binds the annotated fields before any use of them; the unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        mContentView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mContentView.setAdapter(optionsAdapter);
        // The back text only dismisses; onDismiss then reports the close.
        mBackTv.setOnClickListener(v -> dismiss());
        setupTabs();
        return view;
    }

    /**
     * Shows the tabs that apply and opens the first one.
     */
    protected void setupTabs() {
        // Audio is checked, focused and listed first. A subclass hides any tab that does not apply
        // before calling this.
        mAudioBtn.setChecked(true);
        mAudioBtn.requestFocus();
        showOptions(TYPE_AUDIO);
    }

    @Override
    public void onDestroyView() {
        // Releases the view bindings when the view is destroyed.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for any dismissal, whether from the back text or from the system.
        if (settingPanelChangedListener != null) {
            settingPanelChangedListener.onSettingPanelClosed();
        }
    }

    @OnClick(R.id.auto_play_btn)
    void onAutoPlayClick() {
        showOptions(TYPE_AUTO_PLAY);
    }

    @OnClick(R.id.audio_btn)
    void onAudioClick() {
        showOptions(TYPE_AUDIO);
    }

    @OnClick(R.id.captions_btn)
    void onCaptionsClick() {
        showOptions(TYPE_CAPTIONS);
    }

    /**
     * The rows are rebuilt from scratch each time, so the synthetic rows are new objects that
     * never equal an item of the lists.
     */
    private void showOptions(int type) {
        currentType = type;
        List<PlaybackSettingsItem> options = new ArrayList<>();
        String on = getString(R.string.player_setting_on_text);
        String off = getString(R.string.player_setting_off_text);
        switch (type) {
            case TYPE_AUDIO:
                options.addAll(audioList);
                break;
            case TYPE_CAPTIONS:
                boolean anyChecked = false;
                for (PlaybackSettingsItem item : captionsList) {
                    anyChecked |= item.isChecked();
                }
                // Example: English unchecked and Spanish checked give Off (unchecked), English,
                // Spanish. With no caption checked, Off is the checked row.
                options.add(new PlaybackSettingsItem(off, null, !anyChecked));
                options.addAll(captionsList);
                break;
            default:
                // Auto play has two synthetic rows with a null code, checked from the stored flag.
                options.add(new PlaybackSettingsItem(on, null, autoPlay));
                options.add(new PlaybackSettingsItem(off, null, !autoPlay));
                break;
        }
        optionsAdapter.setOptions(options);
    }

    private void onOptionSelected(PlaybackSettingsItem option) {
        // Audio and caption items are re-marked so that only the tapped item is checked. Picking
        // Off matches no item and so clears every caption. Identity comparison works because the
        // rows of these tabs are the list items themselves.
        List<PlaybackSettingsItem> source = currentType == TYPE_AUDIO ? audioList
                : currentType == TYPE_CAPTIONS ? captionsList : null;
        if (source != null) {
            for (PlaybackSettingsItem item : source) {
                item.setChecked(item == option);
            }
        } else {
            // Auto play is on only when the tapped row's name equals the On text.
            autoPlay = option.getName().equals(getString(R.string.player_setting_on_text));
        }
        if (onLanguageSelectionListener != null) {
            // Reported for every tab. For auto play the name is the On or Off text, and for the
            // Off caption row the code is null.
            onLanguageSelectionListener.onLanguageSelected(currentType, option.getName(), option.getCode());
        }
        // Rebuilds the rows so the check mark moves to the new choice.
        showOptions(currentType);
    }

    private class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionViewHolder> {
        private final List<PlaybackSettingsItem> options = new ArrayList<>();

        /**
         * Copies the new rows, then redraws the whole list.
         */
        void setOptions(List<PlaybackSettingsItem> newOptions) {
            options.clear();
            options.addAll(newOptions);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new OptionViewHolder(ItemPlayerSettingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
            PlaybackSettingsItem option = options.get(position);
            holder.binding.viewContent.setText(option.getName());
            holder.binding.viewContent.setChecked(option.isChecked());
            // The listener is set again on each bind, so a recycled view acts on the row it
            // currently shows.
            holder.binding.viewContent.setOnClickListener(v -> onOptionSelected(option));
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        class OptionViewHolder extends RecyclerView.ViewHolder {
            final ItemPlayerSettingBinding binding;

            OptionViewHolder(ItemPlayerSettingBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
