/*
 * Shows the user's addresses as cards and keeps the list in step with edits made elsewhere. Each
 * bind hangs one AddressActionClickListener on a card's three buttons, and that listener reads the
 * card's position at click time before calling OnAddressListener. The host then calls delete,
 * handleChanged or setDefault to update the rows. Together these keep at most one row marked as
 * the default.
 */
package com.baijiayun.erds.module_public.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_public.R;
import com.nj.baijiayun.module_common.address.bean.AddressBean;

/**
 * Address cards with set-default, edit and delete actions.
 */
public class AddressAdapter extends CommonRecyclerAdapter<AddressBean, AddressAdapter.ViewHolder> {

    /**
     * Package-private so AddressActionClickListener can read it; while it is null, button clicks
     * do nothing.
     */
    OnAddressListener onAddressListener;

    public AddressAdapter(Context context) {
        super(context);
    }

    public void setOnAddressListener(OnAddressListener onAddressListener) {
        this.onAddressListener = onAddressListener;
    }

    /**
     * Removes the row and returns true when the list is empty afterwards.
     */
    public boolean delete(int position) {
        // An out-of-range position changes nothing, but the method still reports whether the list
        // is empty.
        if (position >= 0 && position < mItems.size()) {
            mItems.remove(position);
            // A full refresh rebinds every card, since each card below the removed one moves up by
            // one.
            notifyDataSetChanged();
        }
        // With one address left, delete(0) removes it and returns true, which lets the caller show
        // the empty state.
        return mItems.isEmpty();
    }

    /**
     * Replaces one row after it was edited; an out-of-range position or a null bean is ignored,
     * and only that row is redrawn.
     */
    public void handleChanged(int position, AddressBean bean) {
        if (position >= 0 && position < mItems.size() && bean != null) {
            mItems.set(position, bean);
            notifyItemChanged(position);
        }
    }

    /**
     * Only one address is the default: the row at position becomes it, every other row stops
     * being it.
     */
    public void setDefault(int position) {
        for (int i = 0; i < mItems.size(); i++) {
            // With three rows, setDefault(1) sets is_default to 0, 1, 0; a position outside the
            // list clears the flag on every row.
            mItems.get(i).setIs_default(i == position ? 1 : 0);
        }
        // Every row's flag may have changed, so all rows are redrawn, not just one.
        notifyDataSetChanged();
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.public_item_address, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, AddressBean item, int position) {
        holder.nameTv.setText(item.getUser_name());
        holder.phoneTv.setText(item.getMobile());
        // The full address and the consignee are joined with a single space.
        holder.addressTv.setText(item.getFullAddress() + " " + item.getConsignee());
        // Both the selected state and the label come from is_default == 1, so the default card
        // looks different from the others.
        holder.defaultTv.setSelected(item.getIs_default() == 1);
        holder.defaultTv.setText(item.getIs_default() == 1 ? R.string.public_address_default : R.string.public_address_set_default);
        // One listener per bind serves all three buttons; it finds its row through the holder when
        // clicked, so a recycled holder never acts on a stale row.
        AddressActionClickListener listener = new AddressActionClickListener(this, holder);
        holder.defaultTv.setOnClickListener(listener);
        holder.editTv.setOnClickListener(listener);
        holder.deleteTv.setOnClickListener(listener);
    }

    public interface OnAddressListener {
        void onDeleteClick(int position, AddressBean address);

        void onEditClick(int position, AddressBean address);

        void onSetDefaultClick(int position, AddressBean address);
    }

    /**
     * Looks the card's views up once, so binding only sets their values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTv;
        final TextView phoneTv;
        final TextView addressTv;
        final TextView defaultTv;
        final TextView editTv;
        final TextView deleteTv;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.tv_name);
            phoneTv = itemView.findViewById(R.id.tv_phone);
            addressTv = itemView.findViewById(R.id.tv_address);
            defaultTv = itemView.findViewById(R.id.tv_default);
            editTv = itemView.findViewById(R.id.tv_edit);
            deleteTv = itemView.findViewById(R.id.tv_delete);
        }
    }
}
