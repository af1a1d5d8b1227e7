/*
 * Dialog that shows the languages of a video asset as a grid of selectable labels, next to a
 * captions on/off pair of option labels and, when the layout shows it, a second pair of
 * audio/video options. newInstance puts the asset and the live flag in the arguments, and onAttach
 * reads them back. onCreateView finds the views and attaches the focus, key and click listeners.
 * onActivityCreated then either shows the asset's languages at once or submits a DataRefreshTask
 * to a background executor. The task reports through onTaskCompleted, which moves to the UI thread
 * through ShowLoadedRunnable before showLanguages or populateLanguages rebuilds the grid.
 */
package com.brivovex.wwe_asb_app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridLayout;
import android.widget.ProgressBar;

import com.brivovex.mobile.android.lib.bamnet_services.util.Logger;
import com.brivovex.mobile.android.lib.bamnet_services.util.ScheduledExecutors;
import com.brivovex.mobile.android.lib.media.data.VideoAssetModel;
import com.brivovex.wwe_asb_app.R;
import com.brivovex.wwe_asb_app.task.DataRefreshTask;
import com.brivovex.wwe_asb_app.task.TaskCallback;
import com.brivovex.wwe_asb_app.util.ClosedCaptionSettings;
import com.brivovex.wwe_asb_app.util.LanguageCode;
import com.brivovex.wwe_asb_app.util.LanguageResource;
import com.brivovex.wwe_asb_app.util.ScheduleUtil;
import com.brivovex.wwe_asb_app.widget.WWESelectableLabel;

import java.util.List;
import java.util.Locale;

/**
 * An option picker that displays the available
 * languages for a video.
 *
 * Instantiate with an asset model to use it in the dialog.
 */
public class LanguageDialogFragment
    extends DialogFragment
    implements TaskCallback {
    static final String TAG =
        LanguageDialogFragment.class.getSimpleName();

    /**
     * Language code marked as active whenever the default language list is shown, both in
     * showLanguages and in ShowLoadedRunnable.
     */
    static final String DEFAULT_LANGUAGE =
        "eng";

    private GridLayout languageGrid;

    private ProgressBar progressBar;

    /**
     * The asset passed in the arguments.
     */
    private VideoAssetModel asset;

    /**
     * Passed on to the load task.
     */
    private boolean isLive;

    /**
     * The asset whose languages are shown.
     */
    VideoAssetModel currentMedia;

    /**
     * Key listener attached to the option labels.
     */
    private View.OnKeyListener keyListener =
        new MenuKeyListener(this);

    /**
     * Kept so that onDetach can remove this fragment as the task's callback.
     */
    private DataRefreshTask loadTask;

    /**
     * The captions-off option label from the layout. Before populateLanguages rewires them, every
     * language label points its right focus back to this label.
     */
    private WWESelectableLabel firstLabel;

    /**
     * The captions-on option label. onCreateView refers to it as firstOption.
     */
    private WWESelectableLabel secondLabel;

    /**
     * One label per language, in the same order as the grid. It is null before the first populate
     * and after clearLabels, and the focus wiring depends on these index positions.
     */
    WWESelectableLabel[] languageLabels;

    LanguageSwitchListener languageListener =
        new LanguageTaskCallback(this);

    /**
     * Creates a dialog for the supplied asset.
     *
     * @param asset The asset whose languages are listed.
     * @param isLive Whether the asset is live.
     * @return Instance to display in the view.
     */
    public static LanguageDialogFragment newInstance(final VideoAssetModel asset, boolean isLive) {
        LanguageDialogFragment fragment =
            new LanguageDialogFragment();

        final Bundle args =
            new Bundle();

        // These keys must match the ones that onAttach reads back.
        args.putParcelable("key_arg_show", asset);

        args.putBoolean("key_arg_is_live", isLive);

        fragment.setArguments(args);

        fragment.setStyle(STYLE_NORMAL, R.style.LanguageOptionTheme);

        return fragment;
    }

    private void attachKeyListener(WWESelectableLabel label) {
        label.setOnKeyListener(keyListener);
    }

    private void attachFocusListener(WWESelectableLabel label) {
        label.setOnFocusChangeListener(
            new LabelFocusListener(this, label)
        );
    }

    private void attachClickListener(WWESelectableLabel targetLabel,
                                     WWESelectableLabel otherLabel, Runnable onSelected) {
        targetLabel.setOnClickListener(
            new ActiveLabelClickListener(this, targetLabel, otherLabel, onSelected)
        );
    }

    /**
     * Rebuilds the language grid. It hides the progress bar, orders the codes by the
     * language_priority array and creates one label per code. The label whose upper-cased code
     * equals active, compared without case, is marked active. If active is null, no label is
     * marked active.
     */
    void populateLanguages(final List languages, final String active) {
        languageGrid.setVisibility(View.VISIBLE);

        progressBar.setVisibility(View.INVISIBLE);

        // The loops below index into this sorted list, not into the list that was passed in.
        List prioritySorted =
            ScheduleUtil.prioritizeLanguages(getResources().getStringArray(R.array.language_priority), languages);

        clearLabels();

        languageLabels =
            new WWESelectableLabel[prioritySorted.size()];

        for (int index = 0; index < prioritySorted.size(); ++index) {
            // Upper-cased with the root locale, both for the lookup and for the comparison with
            // active.
            String nextCode =
                ((String) prioritySorted.get(index)).toUpperCase(Locale.ROOT);

            // The code goes through LanguageCode to its code string and then to a LanguageResource
            // constant. A name that matches no constant makes LanguageResource.valueOf throw
            // IllegalArgumentException, which stops the whole populate.
            LanguageResource resource =
                LanguageResource.valueOf(
                    LanguageCode.valueOf(nextCode).code
                );

            languageLabels[index] =
                new WWESelectableLabel(getActivity());

            languageLabels[index].setText(
                getString(resource.resId)
            );

            // The tag holds the LanguageCode for this label, so the language can be read back from
            // the view later.
            languageLabels[index].setTag(
                LanguageCode.fromCode(
                    resource.name()
                )
            );

            // Example: active "eng" matches the upper-cased code "ENG".
            if (active != null && active.equalsIgnoreCase(nextCode)) {
                languageLabels[index].setAsActive(true);
            }

            languageGrid.addView(
                languageLabels[index]
            );

            // Done once, as soon as the first label exists, so that left focus from either option
            // label goes to the first entry of the grid.
            if (index == 0) {
                /* left from the option labels goes to the first language */
                firstLabel.setNextFocusLeftId(languageLabels[index].getId());
                secondLabel.setNextFocusLeftId(languageLabels[index].getId());
            }

            // A provisional right target. The second loop replaces it only for first-column labels
            // that have a label to their right.
            languageLabels[index].setNextFocusRightId(
                firstLabel.getId()
            );
        }

        /* The languages are laid out in columns of six. */
        for (int index = 0; index < languageLabels.length; ++index) {
            final int length = languageLabels.length;

            // Down focus follows the index, so it moves from the bottom of one column to the top
            // of the next. For example, label 5 goes down to label 6.
            if (index + 1 < length) {
                languageLabels[index].setNextFocusDownId(
                    languageLabels[index + 1].getId()
                );
            }

            // Example with 8 labels: labels 0 and 1 point right to labels 6 and 7. Labels 2 to 5
            // keep firstLabel as their right target. Labels 6 and 7 point left to labels 0 and 1.
            if (index < 6 && (index + 6) < length) {
                languageLabels[index].setNextFocusRightId(
                    languageLabels[index + 6].getId()
                );
            } else if (index >= 6) {
                languageLabels[index].setNextFocusLeftId(
                    languageLabels[index - 6].getId()
                );
            } else {
                // Reached only by first-column labels that have no label six places ahead. With
                // fewer than six labels there is a single column, and right focus leads to
                // firstLabel.
                if (6 > length) {
                    languageLabels[index].setNextFocusRightId(
                        firstLabel.getId()
                    );
                }
            }
        }
    }

    /**
     * Marks each label as selected if it is the active one.
     */
    static void selectActiveLabels(WWESelectableLabel[] labels) {
        Logger.isEnabled();

        if (labels != null) {
            for (int index = 0; index < labels.length; ++index) {
                // Selection copies the active flag, so afterwards the selection highlight marks
                // the active language.
                labels[index].setSelected(labels[index].active);
            }
        }
    }

    /**
     * Selects only the label at the given index.
     *
     * @return false if there are no labels or the index is past the end.
     */
    static boolean selectLabel(WWESelectableLabel[] labels, int selectedIndex) {
        boolean selected = true;

        Logger.isEnabled();

        // A negative index passes this check but matches no label, so every label ends up
        // unselected and the method still returns true.
        if (labels != null && selectedIndex < labels.length) {
            for (int index = 0; index < labels.length; ++index) {
                labels[index].setSelected(index == selectedIndex);
            }
        } else {
            selected = false;
        }

        return selected;
    }

    /**
     * @return The index of the selected language label, or -1 if none is selected.
     */
    int getSelectedLabelIndex() {
        // languageLabels must already be populated. When it is null, before populateLanguages or
        // after clearLabels, this loop throws NullPointerException.
        for (int index = 0; index < languageLabels.length; ++index) {
            if (languageLabels[index].isSelected()) {
                return index;
            }
        }

        return -1;
    }

    static void clearSelection(WWESelectableLabel[] labels) {
        Logger.isEnabled();

        if (labels != null) {
            for (int index = 0; index < labels.length; ++index) {
                labels[index].setSelected(false);
            }
        }
    }

    /**
     * Makes only the label at the given index active.
     *
     * @return false if there are no labels or the index is past the end.
     */
    static boolean activateLabel(WWESelectableLabel[] labels, int activeIndex) {
        boolean activated = true;

        Logger.isEnabled();

        // Uses the same bounds rule as selectLabel: a negative index makes every label inactive
        // and still returns true.
        if (labels != null && activeIndex < labels.length) {
            for (int index = 0; index < labels.length; ++index) {
                labels[index].setAsActive(index == activeIndex);
            }
        } else {
            activated = false;
        }

        return activated;
    }

    /**
     * Clears the language labels.
     */
    private void clearLabels() {
        // Only the array slots are cleared. The label views stay in languageGrid.
        if (languageLabels != null) {
            for (int index = 0; index < languageLabels.length; ++index) {
                languageLabels[index] = null;
            }

            languageLabels =
                null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView =
                inflater.inflate(R.layout.dialog_language, null, false);

        firstLabel =
                (WWESelectableLabel) dialogView.findViewById(R.id.language_option_captions_off);

        secondLabel =
                (WWESelectableLabel) dialogView.findViewById(R.id.language_option_captions_on);

        languageGrid =
                (GridLayout) dialogView.findViewById(R.id.grid_all_languages);

        progressBar =
                (ProgressBar) dialogView.findViewById(R.id.progressbar_language_load);

        languageGrid.setOnFocusChangeListener(
                new GridFocusListener(this)
        );

        languageGrid.setOnKeyListener(
                new GridKeyListener(this)
        );

        // These aliases swap the names: firstOption is the captions-on label (secondLabel) and
        // secondOption is the captions-off label (firstLabel). All of the wiring below uses the
        // aliases.
        final WWESelectableLabel firstOption =
                secondLabel;

        final WWESelectableLabel secondOption =
                firstLabel;

        // Captions-off sits above captions-on: down from off goes to on, and up from on comes back
        // to off.
        secondOption.setNextFocusDownId(firstOption.getId());

        attachFocusListener(secondOption);
        attachKeyListener(secondOption);

        // A click on captions-off turns captions-on inactive and runs FirstOptionAction. The call
        // below does the reverse for captions-on with SecondOptionAction.
        attachClickListener(
                secondOption, firstOption, new FirstOptionAction(this));

        firstOption.setNextFocusUpId(secondOption.getId());

        attachFocusListener(firstOption);
        attachKeyListener(firstOption);

        attachClickListener(
                firstOption, secondOption, new SecondOptionAction(this));

        // Exactly one label of the pair starts active: captions-on when captions are enabled,
        // captions-off otherwise.
        boolean captionsEnabled = ClosedCaptionSettings.isEnabled2();

        firstOption.setAsActive(captionsEnabled);
        secondOption.setAsActive(!captionsEnabled);

        View secondaryOptions =
                dialogView.findViewById(R.id.option_separated_options);

        // Holds the visibility of the separated-options container. The third and fourth options
        // are wired whenever it is not GONE, so INVISIBLE also counts here.
        int hiddenReason =
                secondaryOptions.getVisibility();

        if (hiddenReason != View.GONE) {
            WWESelectableLabel thirdOption =
                    (WWESelectableLabel) dialogView.findViewById(R.id.option_turn_off_audio);

            WWESelectableLabel fourthOption =
                    (WWESelectableLabel) dialogView.findViewById(R.id.option_turn_off_video);

            // Right from captions-on goes to the video option and right from captions-off goes to
            // the audio option. Those two options move left back to their partner in the same row.
            secondLabel.setNextFocusRightId(fourthOption.getId());

            firstLabel.setNextFocusRightId(thirdOption.getId());

            thirdOption.setNextFocusLeftId(firstLabel.getId());
            thirdOption.setNextFocusDownId(fourthOption.getId());

            attachFocusListener(thirdOption);
            attachKeyListener(thirdOption);

            attachClickListener(
                    thirdOption, fourthOption, new ThirdOptionAction(this));

            fourthOption.setNextFocusUpId(thirdOption.getId());
            fourthOption.setNextFocusLeftId(secondLabel.getId());

            attachFocusListener(fourthOption);
            attachKeyListener(fourthOption);

            attachClickListener(
                    fourthOption, thirdOption, new FourthOptionAction(this));
        }

        return dialogView;
    }

    /**
     * Reads the asset and the live flag from the arguments.
     *
     * @param activity The host activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        Bundle args =
            getArguments();

        // Relies on the arguments set by newInstance. For a fragment created any other way,
        // getArguments returns null and this line throws NullPointerException.
        asset =
            (VideoAssetModel) args.getParcelable("key_arg_show");

        isLive =
            args.getBoolean("key_arg_is_live");

        if (asset != null) {
            String msg =
                    "Name=" + asset.getShowName() + " hasLanguages=" + asset.getLanguageJson();

            Logger.isEnabled();
        }
    }

    /**
     * Clears the labels and detaches from the load task.
     */
    @Override
    public final void onDetach() {
        super.onDetach();

        clearLabels();

        // Removes this fragment as the running task's callback, so the task no longer refers to it
        // once it is detached.
        if (loadTask != null) {
            loadTask.callback =
                    null;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog =
                super.onCreateDialog(savedInstanceState);

        // A window feature has to be requested before the dialog's content is set, and
        // onCreateDialog runs before that happens.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        /* Load the asset in the background when it is missing
           or has no playback ids or languages.
         */
        boolean emptyShow =
                asset != null && (asset.getPlaybackIds().size() == 0 || asset.getLanguageJson() == null);

        // channelSelect is true when an asset was passed, and reload is its negation, so a null
        // asset always takes the background-load branch.
        boolean channelSelect =
                asset != null;

        boolean reload =
                !channelSelect;

        // Example: an asset with two playback ids and language JSON is shown at once. An asset
        // with no playback ids, or no asset at all, gets the progress bar and a background load.
        if (!emptyShow && !reload) {
            currentMedia =
                    asset;

            showLanguages(asset);
        } else {
            languageGrid.setVisibility(View.INVISIBLE);

            progressBar.setVisibility(View.VISIBLE);

            // The task receives the asset, which may be null, and the live flag. onTaskCompleted
            // posts to the UI thread itself, so the callback may arrive on another thread.
            loadTask =
                    new DataRefreshTask(getActivity(), asset);

            loadTask.callback =
                    this;

            loadTask.isLive =
                    isLive;

            ScheduledExecutors.getExecutor().submit(
                    loadTask
            );
        }
    }

    @Override
    public void onTaskCompleted(VideoAssetModel model) {
        // currentMedia is updated even when no activity is attached. The grid is rebuilt only
        // while an activity exists, and the rebuild runs through runOnUiThread because the views
        // can only be changed on the UI thread.
        String msg =
                "currentMedia=" + model;

        Logger.isEnabled();

        currentMedia = model;

        if (getActivity() != null) {
            msg =
                    "getShowName()=" + model.getShowName() +
                            " languages=" + model.getLanguageJson();

            Logger.isEnabled();

            getActivity().runOnUiThread(
                    new ShowLoadedRunnable(this, model)
            );
        }
    }

    /**
     * Uses the model's language keys and the stored selected language only when the model is
     * non-null, has language JSON and has at least one playback id. Otherwise, or when the key
     * list is null or empty, it shows ScheduleUtil.defaultLanguages with DEFAULT_LANGUAGE active.
     */
    void showLanguages(VideoAssetModel model) {
        String language = null;

        languageGrid.setVisibility(View.VISIBLE);

        progressBar.setVisibility(View.INVISIBLE);

        List allLanguages = null;

        // The three checks run in order on the same flag, so getLanguageJson and getPlaybackIds
        // are called only on a non-null model.
        boolean hasPlaybackIds =
                model != null;

        if (hasPlaybackIds) {
            hasPlaybackIds =
                    model.getLanguageJson() != null;

            if (hasPlaybackIds) {
                hasPlaybackIds =
                        model.getPlaybackIds().size() != 0;
            }
        }

        if (hasPlaybackIds) {
            language =
                    ScheduleUtil.getSelectedLanguage(getActivity());

            allLanguages =
                    model.getLanguageKeys();
        }

        if (allLanguages == null || allLanguages.size() == 0) {
            allLanguages =
                    ScheduleUtil.defaultLanguages();

            language =
                    DEFAULT_LANGUAGE;
        }

        populateLanguages(allLanguages, language);
    }
}
