/*
 * Shows one saved history entry as formatted HTML in an embedded web view. Every onResume asks
 * LAHistoricItemVM to load all items, with this activity as the listener. When the success
 * callback runs, the entry shown comes from the launching intent's "HISTORIC_ITEM" extra; if there
 * is none, the user gets a toast and the screen closes. getClient, getData and
 * setBackgroundForFlavour are protected hooks that subclasses can replace to change the browser
 * client, the page markup or the background.
 */
package es.selvonex.selvonex.activities.profile;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.LAEmbeddedBrowser;
import es.selvonex.selvonex.common.LAEmbeddedWebView;
import es.selvonex.selvonex.constants.SelvoNexConstants;
import es.selvonex.selvonex.model.room.entities.common.LAHistoricItem;
import es.selvonex.selvonex.model.room.viewmodel.LAHistoricItemVM;

import java.util.List;

public class HistoricDetailActivity extends BaseActivity implements LAHistoricItemVM.HistoricItemListener {
    private LAHistoricItemVM historicItemVM;

    @BindView(R.id.historic_detail_lyt_header)
    protected RelativeLayout lytHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historic_detail);
        ButterKnife.bind(this);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

        setBackgroundForFlavour();
    }

    @Override
    public void onBackPressed() {
        // The reverse slide is set after the back handling so the exit uses it instead of the
        // default transition.
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @OnClick(R.id.historic_detail_btn_back)
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning to this screen reloads and re-renders the entry.
        LAHistoricItemVM.getInstance(this, this).getAll();
    }

    @Override
    public void onGetAllHistoricItemSuccess(List<LAHistoricItem> historicItems){
        LAHistoricItem historicItem = (LAHistoricItem)getIntent().getExtras().get("HISTORIC_ITEM");

        if(historicItem != null){
            LAEmbeddedWebView webview = findViewById(R.id.historic_webview);

            String path = historicItem.getNavigationPath();
            // The path separator becomes line breaks around a horizontal rule, and the
            // question/answer separator becomes an HTML character entity padded with spaces.
            path = path.replace(SelvoNexConstants.SEPARATOR_NAVIGATION_PATH, "<br> <br> <hr/> <br>");
            path = path.replace(SelvoNexConstants.SEPARATOR_QUESTION_ANSWER, "  &#10145;  ");

            // The formatted path is wrapped into page markup by getData and loaded with the client
            // from getClient.
            webview.setData(this, getData(path), getClient());

        } else {
            Toast.makeText(this, getString(R.string.historic_error_unavailable), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    protected LAEmbeddedBrowser getClient(){
        return new LAEmbeddedBrowser(this);
    }

    protected String getData(String formattedPath) {
        return LAEmbeddedWebView.getData(this, formattedPath);
    }

    protected void setBackgroundForFlavour(){
    }

}
