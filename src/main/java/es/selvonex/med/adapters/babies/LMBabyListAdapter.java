/*
 * Reuses the shared baby list adapter, but a tap on a baby opens LMBabyDetailActivity with the
 * tapped row's Baby passed as the "BABY" extra.
 */
package es.selvonex.med.adapters.babies;

import android.content.Context;
import android.content.Intent;

import es.selvonex.selvonex.adapters.profile.BabyListAdapter;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.med.activities.babies.LMBabyDetailActivity;

import java.util.List;

public class LMBabyListAdapter extends BabyListAdapter {
    public LMBabyListAdapter(Context context, List<Baby> items){
        super(context, items);
    }
    @Override
    public void onClickBaby(BabyListAdapter.ViewHolder holder) {
        Intent intent = new Intent(this.context, LMBabyDetailActivity.class);
        // The baby object itself travels in the intent, so the detail screen receives the row's
        // data rather than an id to look up.
        intent.putExtra("BABY", holder.item);
        context.startActivity(intent);
    }
}
