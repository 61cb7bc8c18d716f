/*
 * Screen that gets invoice data as JSON in the "data" intent extra and parses it with Gson. It
 * sorts the invoices with CustomComparator into an adapter, then opens the first one in
 * PdfViewActivity. onCreate either finishes at once when the extra is missing or builds the list
 * through initView. loadPDF, called from onResume, depends on the adapter that initView creates.
 */
package com.elnono.hzltrcuck.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elnono.hzltrcuck.R;
import com.elnono.hzltrcuck.adapter.InvoiceAdapter;
import com.elnono.hzltrcuck.response.InvoiceResponse;
import com.elnono.hzltrcuck.response.model.InvoiceResponseModel;
import com.elnono.hzltrcuck.utils.CustomComparator;
import com.elnono.hzltrcuck.utils.ToastUtils;
import com.elnono.hzltrcuck.utils.Utility;

import java.util.Collections;
import java.util.List;

public class InvoiceActivity extends BaseActivity {

    public static final String TAG = InvoiceActivity.class.getSimpleName();
    InvoiceResponse response;
    InvoiceAdapter adapter;
    TextView txtErrorMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);

        String param = getIntent().getStringExtra("data");
        if (param == null) {
            ToastUtils.shortToast("No parameter found");
            // Android skips onStart and onResume after finish is called in onCreate, so loadPDF
            // never runs with the adapter still null.
            finish();
        } else {
            response = new Gson().fromJson(param, InvoiceResponse.class);
            initView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. It opens the first invoice and finishes, so this screen is only
        // passed through when there is one.
        loadPDF();
    }

    private void initView() {
        setUpActionBarWithUpButton();
        setActionBarTitle("Invoice Details");

        txtErrorMessage = (TextView) findViewById(R.id.txt_error_message);
        txtErrorMessage.setVisibility(View.GONE);

        RecyclerView listView = (RecyclerView) findViewById(R.id.recycler_view);

        adapter = new InvoiceAdapter(this);
        listView.setAdapter(adapter);

        List<InvoiceResponseModel> invoiceResponseModels = response.getData();
        // The response list is sorted in place before it goes into the adapter, so position 0,
        // which loadPDF opens, is the first invoice in CustomComparator order.
        Collections.sort(invoiceResponseModels, new CustomComparator());
        adapter.add(invoiceResponseModels);
        // An empty data list shows the error text instead of an empty list.
        if (adapter.getItemCount() == 0) {
            txtErrorMessage.setVisibility(View.VISIBLE);
        } else {
            txtErrorMessage.setVisibility(View.GONE);
        }
    }

    public void loadPDF() {
        // Only the first sorted invoice is opened. The others are not shown because the activity
        // finishes right after. With no invoice the screen stays on its error message.
        if (adapter.getItemCount() == 0) {
            return;
        }
        InvoiceResponseModel responseModel = adapter.getObject(0);
        Intent intent = new Intent(this, PdfViewActivity.class);
        // The truck number becomes the PDF page title, and the file name is derived from the same
        // invoice.
        intent.putExtra(PdfViewActivity.FIELD_PAGE_TITLE, responseModel.getTruckNo());
        intent.putExtra(PdfViewActivity.FIELD_URL, responseModel.getPDFURL());
        intent.putExtra(PdfViewActivity.FIELD_FILE_NAME, Utility.getSiFileName(responseModel));
        startActivity(intent);
        // Finishing removes this screen from the back stack, so going back from the PDF view skips
        // it.
        finish();
    }
}
