/*
 * Historic detail screen that paints its header with a horizontal gradient, loads pages through
 * LMEmbeddedBrowser and prepares HTML through LAEmbeddedWebView.getData.
 */
package es.selvonex.med.activities.profile;

import es.selvonex.selvonex.activities.profile.HistoricDetailActivity;
import es.selvonex.selvonex.common.LAEmbeddedBrowser;
import es.selvonex.selvonex.common.LAEmbeddedWebView;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.common.LMEmbeddedBrowser;

public class LMHistoricDetailActivity extends HistoricDetailActivity {

    @Override
    protected void setBackgroundForFlavour() {
        lytHeader.setBackground(getDrawable(R.drawable.lm_gradient_horizontal));
    }

    @Override
    protected String getData(String htmlText) {
        String aux = LAEmbeddedWebView.getData(this, htmlText);
        // When SelvoNexMedical.isShowingLM is true, every occurrence of the exact string #91D2DB
        // is replaced with #3b6faa. The match is case-sensitive, so a lower-case spelling is left
        // as it is.
        if (SelvoNexMedical.isShowingLM()) {
            aux = aux.replace("#91D2DB", "#3b6faa");
        }
        return aux;
    }

    @Override
    protected LAEmbeddedBrowser getClient() {
        return new LMEmbeddedBrowser(this);
    }

}
