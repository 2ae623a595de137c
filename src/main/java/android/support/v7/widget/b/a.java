package android.support.v7.widget.b;

import android.support.v7.f.o_2;
import android.support.v7.widget.da;

// Forwards each callback to the wrapped target, with the calls swapped as below
public abstract class a extends o_2 {
    final da a;

    public a(da target) {
        this.a = target;
    }

    @Override
    public void a(int itemPosition, int itemCount) {
        this.a.c(itemPosition, itemCount);
    }

    @Override
    public void b(int itemPosition, int itemCount) {
        this.a.d(itemPosition, itemCount);
    }

    @Override
    public void c(int itemPosition, int itemCount) {
        this.a.b(itemPosition, itemCount);
    }

    /**
     * Positions pass through in the same order; only the target method differs, and no position is
     * adjusted on the way.
     */
    @Override
    public void d(int fromPosition, int toPosition) {
        this.a.a(fromPosition, toPosition);
    }
}
