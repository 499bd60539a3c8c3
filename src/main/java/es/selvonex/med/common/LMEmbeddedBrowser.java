/*
 * Subclasses the shared embedded browser so that its share-URL hook opens the link through
 * LMNavigationUtils.goToLink with the owning activity.
 */
package es.selvonex.med.common;

import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.LAEmbeddedBrowser;
import es.selvonex.med.utils.LMNavigationUtils;

public class LMEmbeddedBrowser extends LAEmbeddedBrowser {
    public LMEmbeddedBrowser(BaseActivity activity) {
        super(activity);
    }

    @Override
    protected void shareURLIntent(String url) {
        LMNavigationUtils.goToLink(activity, url);
    }

}
