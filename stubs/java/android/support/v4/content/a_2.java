package android.support.v4.content;

import android.content.Context;

/**
 * Stand-in for the old support library's AsyncTaskLoader under its ProGuard names: a(Object) =
 * deliverResult, b() = cancelLoad, c() = onAbandon, e() = loadInBackground, g() = onStartLoading,
 * h() = forceLoad, i() = onStopLoading, k() = onReset, l() = takeContentChanged; fields k = reset,
 * i_2 = started.
 */
public abstract class a_2 extends Loader<Object> {
    protected boolean k = false;
    protected boolean i_2 = false;

    public a_2(Context context) {
        super(context);
    }

    public void a(Object data) {
        super.deliverResult(data);
    }

    @Override
    public void deliverResult(Object data) {
        a(data);
    }

    public boolean b() {
        return cancelLoad();
    }

    public void c() {
    }

    public abstract Object e();

    public int f() {
        return getId();
    }

    protected void g() {
    }

    public void h() {
        forceLoad();
    }

    protected void i() {
    }

    protected void k() {
    }

    public boolean l() {
        return takeContentChanged();
    }

    @Override
    public Object loadInBackground() {
        return e();
    }

    @Override
    protected void onStartLoading() {
        k = false;
        i_2 = true;
        g();
    }

    @Override
    protected void onStopLoading() {
        i_2 = false;
        i();
    }

    @Override
    protected void onAbandon() {
        c();
    }

    @Override
    protected void onReset() {
        k = true;
        i_2 = false;
        k();
    }
}
