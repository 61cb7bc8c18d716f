/*
 * Feeds a RecyclerView with invoice rows that show truck number, bill document number and supply
 * date, and highlights the row whose position equals selected. Rows come from add, which appends,
 * and from clear, which empties the list. Both redraw the whole list. Tapping a row starts
 * PdfViewActivity with the row's truck number as the page title, its PDF URL, and a file name
 * built by Utility.getSiFileName.
 */
package com.elnono.hzltrcuck.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnono.hzltrcuck.R;
import com.elnono.hzltrcuck.response.model.InvoiceResponseModel;
import com.elnono.hzltrcuck.utils.Utility;
import com.elnono.hzltrcuck.view.activity.PdfViewActivity;

import java.util.ArrayList;
import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.ViewHolder> {

    /**
     * Position drawn with the light green background; it starts at 0, so the first row is the
     * highlighted one.
     */
    int selected = 0;
    private Context context;
    private List<InvoiceResponseModel> list = new ArrayList<>();

    public InvoiceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_invoice, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final InvoiceResponseModel model = getObject(position);

        // Both branches set the background because a recycled row view keeps whatever background
        // its previous position had.
        if (selected == position) {
            holder.view.setBackgroundResource(R.color.light_green);
        } else {
            holder.view.setBackgroundResource(R.color.white);
        }

        holder.txtTruckNo.setText(model.getTruckNo());
        holder.txtBillDoc.setText(model.getBillDocNo());
        holder.txtSupplyDate.setText(model.getSupplyDate());

        // The listener is replaced on every bind, so a recycled view opens the PDF of the invoice
        // it now shows, not one captured for an earlier position.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PdfViewActivity.class);
                intent.putExtra(PdfViewActivity.FIELD_PAGE_TITLE, model.getTruckNo());
                intent.putExtra(PdfViewActivity.FIELD_URL, model.getPDFURL());
                intent.putExtra(PdfViewActivity.FIELD_FILE_NAME, Utility.getSiFileName(model));
                context.startActivity(intent);
            }
        });
    }

    /**
     * Appends to the existing rows rather than replacing them; a null list is ignored and no
     * refresh is triggered.
     */
    public void add(List<InvoiceResponseModel> response) {
        if (response == null) {
            return;
        }
        list.addAll(response);
        notifyDataSetChanged();
    }

    public void clear() {
        if (list != null) {
            list.clear();
        }
        notifyDataSetChanged();
    }

    public InvoiceResponseModel getObject(int position) {
        // List.get throws IndexOutOfBoundsException for any position outside 0 to getItemCount() -
        // 1.
        return list.get(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTruckNo;
        TextView txtBillDoc;
        TextView txtSupplyDate;
        View view;

        ViewHolder(View itemView) {
            super(itemView);

            txtTruckNo = (TextView) itemView.findViewById(R.id.txt_truck_no);
            txtBillDoc = (TextView) itemView.findViewById(R.id.txt_bill_doc);
            txtSupplyDate = (TextView) itemView.findViewById(R.id.txt_supply_date);

            view = itemView;

        }
    }

}
