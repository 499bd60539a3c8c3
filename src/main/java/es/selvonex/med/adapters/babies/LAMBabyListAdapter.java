/*
 * Changes only the click target of the baby list: tapping a row opens LAMBabyDetailActivity with
 * the row's baby under the "BABY" extra, started from the adapter's context.
 */
package es.selvonex.med.adapters.babies;

import android.content.Context;
import android.content.Intent;

import es.selvonex.selvonex.adapters.profile.BabyListAdapter;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.med.activities.babies.LAMBabyDetailActivity;

import java.util.List;

public class LAMBabyListAdapter extends BabyListAdapter {

    public LAMBabyListAdapter(Context context, List<Baby> values) {
        super(context, values);
    }


    @Override public void onClickBaby(ViewHolder holder) {
        Intent intent = new Intent(context, LAMBabyDetailActivity.class);
        intent.putExtra("BABY", holder.item);
        context.startActivity(intent);
    }
}
