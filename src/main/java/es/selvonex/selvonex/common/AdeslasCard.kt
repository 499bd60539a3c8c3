/*
 * Fills a card layout with texts and a background image taken from remote config, and makes the
 * whole card open a remote-config link when tapped. Callers use setInfo, which fills the views
 * first and then attaches the tap handler. A null layout is skipped by both steps, so nothing
 * fails.
 */
package es.selvonex.selvonex.common

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

import es.selvonex.selvonex.R
import es.selvonex.selvonex.utils.NavigationUtils
import es.selvonex.selvonex.utils.RemoteConfigUtils

class AdeslasCard {
    fun setInfo(context: FragmentActivity, lyt: View?, onTapMetric: String, from: String?) {
        initInfo(lyt, context)
        // The tap handler is attached only when a layout was given.
        lyt?.let {
            setOnClickListener(context = context, view = it, metric = onTapMetric,from)
        }
    }

    private fun initInfo(lyt: View?, context: FragmentActivity) {
        if (lyt == null) return
        // Each cast fails if the layout lacks that view id, since findViewById then returns null.
        val tvTitle = lyt.findViewById(R.id.adeslas_card_tv_title) as TextView
        val tvDescription = lyt.findViewById(R.id.adeslas_card_tv_desc) as TextView
        val btnCta = lyt.findViewById(R.id.adeslas_card_btn_cta) as Button
        val imgBkg = lyt.findViewById(R.id.adeslas_card_img_bkg) as ImageView

        RemoteConfigUtils.setRemoteStringToTv("adeslas_card_title", tvTitle)
        RemoteConfigUtils.setRemoteStringToTv("adeslas_card_description", tvDescription)
        btnCta.text = RemoteConfigUtils.getRemoteString("adeslas_card_cta")
        val url = RemoteConfigUtils.getRemoteString("adeslas_card_bkg")
        // With a null or empty URL no image is loaded, and the view keeps its current image.
        if (url.isNullOrEmpty().not()) {
            Glide
                .with(context)
                .load(url)
                .downsample(DownsampleStrategy.CENTER_INSIDE)
                .centerCrop()
                .placeholder(R.drawable.gradient_black)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(imgBkg.measuredWidth, imgBkg.measuredHeight)
                .into(imgBkg)

        }
    }

    private fun setOnClickListener(
        context: FragmentActivity,
        view: View,
        metric: String,
        from: String?
    ) {
        // The handler takes the whole card view, not just the CTA button.
        view.setOnClickListener {
            MetricUploader.sendMetricWithOrigin(metric, from)
            // The link is read on each tap, so it follows remote config values fetched after
            // setup.
            NavigationUtils.goToLink(context, RemoteConfigUtils.getRemoteString("adeslas_card_url"))
        }
    }
}
