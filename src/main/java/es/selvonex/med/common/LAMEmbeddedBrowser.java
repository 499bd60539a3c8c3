/*
 * Embedded browser whose share action opens the URL through the navigation utility, passing the
 * hosting activity, in place of the inherited share step.
 */
package es.selvonex.med.common;

import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.LAEmbeddedBrowser;
import es.selvonex.med.utils.LAMNavigationUtils;

public class LAMEmbeddedBrowser extends LAEmbeddedBrowser {

    public LAMEmbeddedBrowser(BaseActivity _activity) {
        super(_activity);
    }

    @Override
    protected void shareURLIntent(String url) {
        LAMNavigationUtils.goToLink(this.activity, url);
    }

}
