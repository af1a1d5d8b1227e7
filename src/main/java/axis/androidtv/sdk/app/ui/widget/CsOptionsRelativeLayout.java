/*
 * Switches the focusability of every direct child (the option controls) according to the state of
 * a linked list view and to D-pad Up presses. An Up press inside the list makes the options
 * focusable so focus can climb to them. An Up press dispatched through this layout makes them
 * unfocusable again after 400 ms, unless the list is empty. setList and setDisposable must be
 * called for this to work. Without a disposable, Up key-downs are swallowed here.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class CsOptionsRelativeLayout extends RelativeLayout {
    private static final int CHANGE_FOCUSABLE_DELAY = 400;

    private CompositeDisposable disposable;
    private CustomRecycleView list;
    private boolean isListEmpty = false;
    private boolean isChildFocusable = false;

    public CsOptionsRelativeLayout(Context context) {
        super(context);
    }

    public CsOptionsRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CsOptionsRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key releases pass straight through, so only key-downs start the delay.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            return super.dispatchKeyEvent(event);
        }
        switch (event.getKeyCode()) {
            //key up
            case KeyEvent.KEYCODE_DPAD_UP:
                //do delay fallback for the setting with option menu.
                //because when focus moving from option menu to list, we need keep focus on setting button.
                if (disposable == null) {
                    // Returns without dispatching, so the Up press never reaches the children
                    // while no disposable is set.
                    return false;
                }
                // The timer fires on the main thread and is held in the caller's composite, so
                // disposing it cancels a pending switch.
                disposable.add(Completable
                        .timer(CHANGE_FOCUSABLE_DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            // isListEmpty is read when the timer fires, not when the key was
                            // pressed.
                            if (!isListEmpty) {
                                setOptionsFocusable(false);
                            }
                        }));
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    public void setList(CustomRecycleView list) {
        this.list = list;
        initListChildListener();
    }

    public void setDisposable(CompositeDisposable disposable) {
        this.disposable = disposable;
    }

    public void onListChanged(boolean isEmpty) {
        this.isListEmpty = isEmpty;
        // A non-empty list leaves the children untouched while focus is somewhere inside this
        // layout. Otherwise the children become focusable only when the list is empty.
        if (!isEmpty && findFocus() != null) {
            return;
        }
        setOptionsFocusable(isEmpty);
    }

    private void initListChildListener() {
        if (list != null) {
            // CustomRecycleView calls this listener before its own dispatch. The options therefore
            // become focusable before the list searches upward for the next focus.
            list.setKeyEventListener(this::onListKeyEvent);
        }
    }

    private void onListKeyEvent(KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            return;
        }
        switch (keyEvent.getKeyCode()) {
            //key up
            case KeyEvent.KEYCODE_DPAD_UP:
                setOptionsFocusable(true);
                break;
        }
    }

    private void setOptionsFocusable(boolean focusable) {
        // The cached flag skips redundant loops. It starts false, so an early call with false does
        // nothing.
        if (focusable == isChildFocusable) {
            return;
        }
        for (int index = 0; index < getChildCount(); index++) {
            if (getChildAt(index) != null) {
                getChildAt(index).setFocusable(focusable);
            }
        }
        isChildFocusable = focusable;
    }
}
