/*
 * A focusable card that shows one plan. All three constructors funnel into the last one, which
 * inflates the card layout into this FrameLayout, binds its three text views and sets the card
 * background. setPlan fills the name and description. It then builds the price line from a
 * resource string with HTML markup holding the formatted price and period. Finally it colours the
 * first styled run of that text.
 */
package axis.androidtv.sdk.wwe.ui.chooseplan;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import axis.android.sdk.wwe.shared.ui.subscribe.model.PlanModel;
import axis.android.sdk.wwe.shared.util.ColorUtil;
import axis.android.sdk.wwe.shared.util.LicenceUtils;
import axis.android.sdk.wwe.shared.util.ViewUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltavex.wwe_asb_app.R;

public class ChoosePlanView extends FrameLayout {

    @BindView(R.id.choose_plan_view_title)
    TextView titleView;
    @BindView(R.id.choose_plan_view_tv_description)
    TextView descriptionView;
    @BindView(R.id.choose_plan_view_tv_price)
    TextView priceView;

    public ChoosePlanView(Context context) {
        // Chained constructors route both code creation and XML inflation with attributes through
        // the same setup in the three-argument constructor.
        this(context, null);
    }

    public ChoosePlanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChoosePlanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the parent attaches the card's children before binding, so
        // ButterKnife can find their ids.
        inflate(getContext(), R.layout.view_choose_plan, this);
        ButterKnife.bind(this);
        setBackgroundResource(R.drawable.bg_choose_plan);
        // Focusable so D-pad navigation can land on the card and a select press reaches its click
        // listener.
        setFocusable(true);
    }

    public void setPlan(final PlanModel model) {
        ViewUtil.populateTextView(titleView, model.getName());
        ViewUtil.populateTextView(descriptionView, model.getDescription());

        String price = LicenceUtils.getFormattedPrice(model.getCurrency(), model.getAmount(), model.getScale());
        String period = LicenceUtils.getPeriodText(getContext(), model.getPeriod());

        // Html.fromHtml turns markup in the formatted string into spans, for example bold or
        // italic tags into StyleSpan.
        Spanned spanned = Html.fromHtml(getResources().getString(R.string.sign_up_price_per_period, price, period));
        SpannableStringBuilder spannableText = new SpannableStringBuilder(spanned);

        final ForegroundColorSpan colorSpan = new ForegroundColorSpan(ColorUtil.getColor(getContext(), R.color.isabelline));
        // Only the first StyleSpan gets the colour. With no styled run the whole line keeps the
        // default colour, and with two bold runs only the first is tinted.
        StyleSpan[] styleSpans = spannableText.getSpans(0, spannableText.length(), StyleSpan.class);

        if (styleSpans.length > 0) {
            // INCLUSIVE_EXCLUSIVE means text inserted at the span's start would take the colour
            // but text inserted at its end would not.
            spannableText.setSpan(colorSpan, spannableText.getSpanStart(styleSpans[0]), spannableText.getSpanEnd(styleSpans[0]), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        priceView.setText(spannableText);
    }
}
