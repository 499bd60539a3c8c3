/*
 * Exposes the views of the footer_consultation_satisfaction layout, a ConstraintLayout root
 * holding a list, an included referral section, a reply card, thumb images, feedback and share
 * rows, and several texts. inflate hands the root to bind. bind resolves twelve required children
 * in a fixed order, wraps the include with SectionReferralComponentBinding, and throws naming the
 * first absent view. The root is stored twice, as rootView and as opinionLayout, so both give the
 * same ConstraintLayout.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class FooterConsultationSatisfactionBinding implements ViewBinding {
    public final RecyclerView footerReplyListFeaturedContainer;
    /**
     * Nested binding for the included referral section; its children are reached through this
     * field.
     */
    public final SectionReferralComponentBinding lytInviteCard;
    public final CardView mastitisReplyCard;
    /**
     * Same object as rootView, because bind assigns the root itself rather than a looked-up child.
     */
    public final ConstraintLayout opinionLayout;
    public final LinearLayout replyBtnFeedback;
    public final ImageView replyImgThumbsDown;
    public final ImageView replyImgThumbsUp;
    public final LinearLayout replyLytFeedback;
    public final LinearLayout replyLytShare;
    public final TextView replyMtTvCta;
    public final TextView replyMtTvTitle;
    public final LinearLayout replyRate;
    public final TextView replyTvFeedbackInfo;
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, after every required lookup has succeeded.
     */
    private FooterConsultationSatisfactionBinding(ConstraintLayout rootView, RecyclerView footerReplyListFeaturedContainer, SectionReferralComponentBinding lytInviteCard, CardView mastitisReplyCard, ConstraintLayout opinionLayout, LinearLayout replyBtnFeedback, ImageView replyImgThumbsDown, ImageView replyImgThumbsUp, LinearLayout replyLytFeedback, LinearLayout replyLytShare, TextView replyMtTvCta, TextView replyMtTvTitle, LinearLayout replyRate, TextView replyTvFeedbackInfo) {
        this.rootView = rootView;
        this.footerReplyListFeaturedContainer = footerReplyListFeaturedContainer;
        this.lytInviteCard = lytInviteCard;
        this.mastitisReplyCard = mastitisReplyCard;
        this.opinionLayout = opinionLayout;
        this.replyBtnFeedback = replyBtnFeedback;
        this.replyImgThumbsDown = replyImgThumbsDown;
        this.replyImgThumbsUp = replyImgThumbsUp;
        this.replyLytFeedback = replyLytFeedback;
        this.replyLytShare = replyLytShare;
        this.replyMtTvCta = replyMtTvCta;
        this.replyMtTvTitle = replyMtTvTitle;
        this.replyRate = replyRate;
        this.replyTvFeedbackInfo = replyTvFeedbackInfo;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FooterConsultationSatisfactionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView throws.
     */
    public static FooterConsultationSatisfactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives the root proper layout params while
        // keeping it, not parent, as the view passed to bind.
        View root = inflater.inflate(R.layout.footer_consultation_satisfaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FooterConsultationSatisfactionBinding bind(View rootView) {
        // id tracks the view being looked up. For example, if the list, include and card are found
        // but reply_btn_feedback is not, the exception below names reply_btn_feedback.
        int id = R.id.footer_reply_list_featured_container;
        RecyclerView footerReplyListFeaturedContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.footer_reply_list_featured_container);
        if (footerReplyListFeaturedContainer != null) {
            id = R.id.lyt_invite_card;
            // The include is found as a plain View, because only its root is needed before it is
            // handed to the nested binding.
            View lytInviteCard = ViewBindings.findChildViewById(rootView, R.id.lyt_invite_card);
            if (lytInviteCard != null) {
                // The nested binding is built as soon as the include is found, before the
                // remaining lookups. It is created even when a later view turns out to be missing
                // and the method then throws.
                SectionReferralComponentBinding binding_lytInviteCard = SectionReferralComponentBinding.bind(lytInviteCard);
                id = R.id.mastitis_reply_card;
                CardView mastitisReplyCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.mastitis_reply_card);
                if (mastitisReplyCard != null) {
                    // No lookup and no id update here, because the root is reused and cannot be
                    // missing. A root that is not a ConstraintLayout fails with ClassCastException
                    // instead.
                    ConstraintLayout opinionLayout = (ConstraintLayout) rootView;
                    id = R.id.reply_btn_feedback;
                    LinearLayout replyBtnFeedback = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.reply_btn_feedback);
                    if (replyBtnFeedback != null) {
                        id = R.id.reply_img_thumbs_down;
                        ImageView replyImgThumbsDown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.reply_img_thumbs_down);
                        if (replyImgThumbsDown != null) {
                            id = R.id.reply_img_thumbs_up;
                            ImageView replyImgThumbsUp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.reply_img_thumbs_up);
                            if (replyImgThumbsUp != null) {
                                id = R.id.reply_lyt_feedback;
                                LinearLayout replyLytFeedback = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.reply_lyt_feedback);
                                if (replyLytFeedback != null) {
                                    id = R.id.reply_lyt_share;
                                    LinearLayout replyLytShare = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.reply_lyt_share);
                                    if (replyLytShare != null) {
                                        id = R.id.reply_mt_tv_cta;
                                        TextView replyMtTvCta = (TextView) ViewBindings.findChildViewById(rootView, R.id.reply_mt_tv_cta);
                                        if (replyMtTvCta != null) {
                                            id = R.id.reply_mt_tv_title;
                                            TextView replyMtTvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.reply_mt_tv_title);
                                            if (replyMtTvTitle != null) {
                                                // This id is camel-case, unlike its neighbours, so
                                                // it has to be written exactly as R.id.replyRate.
                                                id = R.id.replyRate;
                                                LinearLayout replyRate = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.replyRate);
                                                if (replyRate != null) {
                                                    id = R.id.reply_tv_feedback_info;
                                                    TextView replyTvFeedbackInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.reply_tv_feedback_info);
                                                    if (replyTvFeedbackInfo != null) {
                                                        // opinionLayout fills both the root argument and the
                                                        // opinionLayout argument, so getRoot() and the
                                                        // public field are the same view.
                                                        return new FooterConsultationSatisfactionBinding(opinionLayout, footerReplyListFeaturedContainer, binding_lytInviteCard, mastitisReplyCard, opinionLayout, replyBtnFeedback, replyImgThumbsDown, replyImgThumbsUp, replyLytFeedback, replyLytShare, replyMtTvCta, replyMtTvTitle, replyRate, replyTvFeedbackInfo);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the numeric id into a readable
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partial binding keeps every public field non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
