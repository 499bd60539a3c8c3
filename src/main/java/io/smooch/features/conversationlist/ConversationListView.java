/*
 * Shows a list of conversations that switches between loading, empty, error and list states, and
 * forwards user actions to a ConversationListListener. The owner drives it through package-private
 * calls, and each state method sets the visibility of the spinner, empty text, error container and
 * recycler. More pages are requested by the endless scroll listener, and also by
 * loadMoreIfNotScrollable when the loaded rows don't fill the screen. setListener must be called
 * before any callback fires, because the handlers use listener without a null check.
 */
package io.smooch.features.conversationlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.smooch.core.Config;
import io.smooch.core.Conversation;
import io.smooch.core.SmoochCallback;
import io.smooch.features.common.DebouncedOnClickListener;
import io.smooch.ui.R;
import io.smooch.ui.utils.DpVisitor;
import io.smooch.ui.widget.EndlessRecyclerViewScrollListener;

import java.util.Collections;
import java.util.List;

class ConversationListView extends RelativeLayout {

    /**
     * errorState is 0 for no error or one of these values; the offline value stops showErrorState
     * from replacing the offline message.
     */
    private static final int STATE_ERROR_OFFLINE = 1;
    private static final int STATE_ERROR_GENERIC = 2;

    private ConversationListListener listener;

    private TextView emptyStateTextView;
    private View errorStateContainer;
    private ImageView retryButton;
    private TextView errorTextView;
    private RecyclerView recyclerView;
    private Button newConversationButton;
    private ProgressBar loadingSpinner;

    private ConversationListAdapter adapter;

    private int errorState = 0;

    private final Runnable scrollToTop = new Runnable() {
        @Override
        public void run() {
            recyclerView.scrollToPosition(0);
        }
    };

    private EndlessRecyclerViewScrollListener scrollListener;

    ConversationListView(Context context) {
        super(context);

        inflate(context, R.layout.smooch_conversation_list_view, this);

        emptyStateTextView = findViewById(R.id.smooch_conversation_list_empty_state_text_view);
        errorStateContainer = findViewById(R.id.smooch_conversation_list_error_state_container);
        retryButton = findViewById(R.id.smooch_conversation_list_error_retry);
        errorTextView = findViewById(R.id.smooch_conversation_list_error_text_view);
        recyclerView = findViewById(R.id.smooch_conversation_list_recycler_view);
        newConversationButton = findViewById(R.id.smooch_new_conversation_button);
        loadingSpinner = findViewById(R.id.smooch_conversation_list_loading_spinner);

        setupNewConversationButton();

        setupRecyclerView();

        // The retry button is shown by showErrorState and hidden by showOfflineState.
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onRetryClicked();
            }
        });
    }

    private void hideErrorState() {
        errorStateContainer.setVisibility(View.GONE);
        errorState = 0;
    }

    /**
     * Posting defers the check until the recycler has laid out the newly added rows. If every row
     * fits on screen no scroll event occurs, so without this check the endless listener would
     * never ask for more.
     */
    private void loadMoreIfNotScrollable() {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (!isRecyclerScrollable()) {
                    listener.onLoadMore();
                }
            }
        });
    }

    private void setupNewConversationButton() {
        // Index 0 is the start drawable; wrapping it with DrawableCompat lets the tint apply on
        // older API levels.
        Drawable drawable = newConversationButton.getCompoundDrawables()[0];

        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable);

            DrawableCompat.setTint(drawable, ContextCompat.getColor(getContext(), R.color.Smooch_btnNewConversationIconColor));
        }

        newConversationButton.setOnClickListener(new DebouncedOnClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                listener.onNewConversationClicked();
            }
        });

        // The button starts hidden until showNewConversationButton is called.
        hideNewConversationButton();
    }

    private void setupRecyclerView() {
        adapter = new ConversationListAdapter(new ConversationListAdapter.ConversationSelectListener() {
            @Override
            public void onConversationSelected(Conversation conversation) {
                listener.onConversationSelected(conversation.getId());
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The cast relies on the LinearLayoutManager set just above.
        scrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                listener.onLoadMore();
            }
        };

        recyclerView.addOnScrollListener(scrollListener);
    }

    void setConfig(Config config) {
        adapter.setConfig(config);
    }
    void showConversation(Conversation conversation){
        // Conversations without an id are ignored, since selecting a row reports
        // conversation.getId().
        if (conversation == null || conversation.getId() == null) {
            return;
        }

        showList();

        // The check is posted, so it runs after addConversation below and sees the new row.
        loadMoreIfNotScrollable();

        adapter.addConversation(conversation);


    }

    void showError(SmoochCallback.Response callback){
            Toast.makeText(getContext(), callback.getError(), Toast.LENGTH_SHORT).show();

    }

    void setListener(ConversationListListener listener) {
        this.listener = listener;
    }

    /**
     * conversations must be non-null. An empty list shows the empty state and requests no further
     * pages.
     */
    void showConversations(List<Conversation> conversations){
        if (conversations.isEmpty()) {
            adapter.setConversations(Collections.<Conversation>emptyList());
            showEmptyState();
        } else {
            adapter.setConversations(conversations);
            showList();
            loadMoreIfNotScrollable();
        }
    }

    /**
     * With no conversations loaded, the offline message is shown without a retry button and marked
     * so a later showErrorState keeps it. With conversations loaded, any error, including a
     * generic one, is hidden and cleared.
     */
    void showOfflineState(boolean hasConversations){
        errorTextView.setText(R.string.Smooch_errorUserOffline);
        if (!hasConversations) {

            errorStateContainer.setVisibility(View.VISIBLE);

            retryButton.setVisibility(View.GONE);

            errorState = STATE_ERROR_OFFLINE;
        } else {
            errorStateContainer.setVisibility(View.GONE);

            errorState = 0;
        }
    }

    void clearAdapter(){
        adapter.clear();
    }

    void updateConversations(List<Conversation> conversations){
        if(conversations == null){
            return;
        }

        showList();

        // The threshold applies to the size of this batch, not to the adapter's total: a batch of
        // 8 calls resetState, a batch of 11 does not.
        if (conversations.size() <= 10) {
            scrollListener.resetState();
        }

        adapter.addConversations(conversations);

        loadMoreIfNotScrollable();
    }

    void hideNewConversationButton() {
        // Only the left and right padding are cleared; the bottom padding set by
        // showNewConversationButton is kept.
        recyclerView.setPadding(0, recyclerView.getPaddingTop(), 0, recyclerView.getPaddingBottom());

        newConversationButton.setVisibility(View.GONE);
    }

    /**
     * For example, with 12 items and the last visible row at position 11, 11 < 11 is false, so the
     * list counts as not scrollable and more are requested. A missing layout manager or adapter
     * also counts as not scrollable.
     */
    public boolean isRecyclerScrollable() {
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        return layoutManager != null
                && adapter != null
                && layoutManager.findLastVisibleItemPosition() < adapter.getItemCount() - 1;
    }

    /**
     * hideErrorState resets errorState, so an offline marker no longer blocks a later generic
     * error.
     */
    void showEmptyState(){
        emptyStateTextView.setVisibility(View.VISIBLE);

        hideErrorState();
        loadingSpinner.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }
    void showErrorState(){
        emptyStateTextView.setVisibility(View.GONE);
        loadingSpinner.setVisibility(View.GONE);

        // errorState stays offline, and the generic text and retry button are skipped.
        if (errorState == STATE_ERROR_OFFLINE) {
            // the offline message takes precedence
            return;
        }

        errorTextView.setText(R.string.Smooch_conversationListError);
        errorStateContainer.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.VISIBLE);


        errorState = STATE_ERROR_GENERIC;
    }

    /**
     * Also clears any offline marker through hideErrorState.
     */
    void showList() {
        loadingSpinner.setVisibility(View.GONE);
        hideErrorState();
        emptyStateTextView.setVisibility(View.GONE);

        recyclerView.setVisibility(View.VISIBLE);
    }

    void reloadAdapter(){
        adapter.reload();
    }

    void showLoading(){
        loadingSpinner.setVisibility(View.VISIBLE);

        hideErrorState();
        emptyStateTextView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    void showNewConversationButton() {
        // A 70 dp bottom padding, converted to pixels, keeps the last row clear of the button.
        recyclerView.setPadding(0, recyclerView.getPaddingTop(), 0, (int) DpVisitor.toPixels(getContext(), 70));

        newConversationButton.setVisibility(View.VISIBLE);
    }
}
