/*
 * Runs one subject's initialization as a task built on io.fabric.sdk.android.a.c.p. b() calls the
 * subject's c_() and then calls f_() unless c_() returned true. e() runs the subject's d() unless
 * g.get() is true, and c() and d() report completion, or a cancellation n, to the subject's p.
 * Each phase is timed with an ai trace.
 */
package io.fabric.sdk.android;

import io.fabric.sdk.android.a.b.ai;
import io.fabric.sdk.android.a.c.z;

public final class o extends io.fabric.sdk.android.a.c.p {
    final p a;

    public o(p subject) {
        this.a = subject;
    }

    /**
     * Names the trace from the subject's b() plus the phase, so a subject whose b() is "Foo" gets
     * "Foo.onPreExecute" in category "KitInitialization", and starts it with a().
     */
    private ai a(String name) {
        ai trace = new ai(this.a.b() + "." + name, "KitInitialization");
        trace.a();
        return trace;
    }

    @Override
    protected final void b() {
        super.b();
        ai trace = a("onPreExecute");
        boolean handleInBackground = false;
        try {
            handleInBackground = this.a.c_();
        } catch (z dependencyException) {
            throw dependencyException;
        } catch (Exception exception) {
            f.a();
        } finally {
            // The trace is stopped first; f_() then runs whenever c_() returned false or threw.
            trace.b();
            if (!handleInBackground) {
                f_();
            }
        }
    }

    @Override
    protected final Object e() {
        ai trace = a("doInBackground");
        // Returns null without calling the subject's d() when g.get() is true.
        Object result = !g.get() ? this.a.d() : null;
        trace.b();
        return result;
    }

    @Override
    protected final void c() {
        this.a.p.a();
    }

    @Override
    protected final void d() {
        n cancellation = new n(this.a.b() + " Initialization was cancelled");
        this.a.p.a(cancellation);
    }

    @Override
    public final int a() {
        return io.fabric.sdk.android.a.c.o.c;
    }
}
