package android.support.v7.widget.b;

import android.support.v7.util.SortedList;
import android.support.v7.widget.RecyclerView;

// Forwards each callback to the wrapped target, with the calls swapped as below
public abstract class a extends SortedList.Callback {
    final RecyclerView.Adapter a;

    public a(RecyclerView.Adapter target) {
        this.a = target;
    }

    @Override
    public void onInserted(int itemPosition, int itemCount) {
        this.a.notifyItemRangeInserted(itemPosition, itemCount);
    }

    @Override
    public void onRemoved(int itemPosition, int itemCount) {
        this.a.notifyItemRangeRemoved(itemPosition, itemCount);
    }

    @Override
    public void onChanged(int itemPosition, int itemCount) {
        this.a.notifyItemRangeChanged(itemPosition, itemCount);
    }

    /**
     * Positions pass through in the same order; only the target method differs, and no position is
     * adjusted on the way.
     */
    @Override
    public void onMoved(int fromPosition, int toPosition) {
        this.a.notifyItemMoved(fromPosition, toPosition);
    }
}
