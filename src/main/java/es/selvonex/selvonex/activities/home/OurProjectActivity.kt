/*
 * Shows an informational project screen with a remotely loaded image, a call to action that opens
 * payment, and a close button. Viewing, tapping the call to action and closing each send a
 * separate metric event.
 */
package es.selvonex.selvonex.activities.home

import android.os.Bundle
import com.bumptech.glide.Glide
import es.selvonex.selvonex.R
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.databinding.ActivityOurProjectBinding
import es.selvonex.selvonex.utils.NavigationUtils

class OurProjectActivity : BaseActivity() {

	private lateinit var binding: ActivityOurProjectBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityOurProjectBinding.inflate(layoutInflater)
		setContentView(binding.root)

		MetricUploader.sendMetric("DP_PROJECT_view")

		initViews()
	}

	private fun initViews() {
		// The close icon goes through onBackPressed so that the closed metric is also sent for
		// this path.
		binding.ourProjectImgClose.setOnClickListener { onBackPressed() }
		binding.ourProjectTvCTA.setOnClickListener { MetricUploader.sendMetric("DP_PROJECT_cta_selected"); NavigationUtils.goToPayment(this) }
		// Glide loads the image from the URL stored in a string resource and ties the request to
		// this activity's lifecycle.
		Glide.with(this).load(getString(R.string.dp_project_img_link)).into(binding.ourProjectImg)
	}

	/**
	 * Handles both the system back action and the close icon, logging the metric before the
	 * default back behaviour finishes the screen.
	 */
	override fun onBackPressed() {
		MetricUploader.sendMetric("DP_PROJECT_closed")
		super.onBackPressed()
	}
}
