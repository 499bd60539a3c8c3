/*
 * Hides the paywall progress indicator and ends the fragment's loading state once Glide delivers
 * the paywall image. Both callbacks return false, so Glide still applies the image, or its own
 * failure handling, to the target; on failure the progress view and loading are left as they were.
 */
package es.selvonex.selvonex.fragments.services

import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import es.selvonex.selvonex.databinding.FragmentPaywallBinding

class LPPaywallImageLoadListener(private val binding: FragmentPaywallBinding, private val fragment: LPPaywallFragment): RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        binding.lpPaywallProgress.visibility = View.GONE
        fragment.dismissLoading()
        return false
    }
}
