/*
 * Pulls incremental changes for fourteen entity types from the server API and mirrors them into
 * local Room repositories on a background thread. Each get method points the shared currentRepo
 * field at its repository and reads the last-update date stored under the entity's simple class
 * name. It then runs its Retrofit call synchronously and hands the response to processResponse.
 * processResponse passes the items through saveLastChanges, which inserts, updates or deletes
 * through currentRepo. Because currentRepo is shared mutable state, each fetch must assign it
 * before processing and the fetches must run one after another. When all fetches finish,
 * dismissDialog is posted to the UI thread and onPostExecute then calls refreshDone.
 */
package es.selvonex.selvonex.asynctasks;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.common.LAModel;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlan;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanChoicesReply;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanReply;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.model.room.entities.test.LATestChoice;
import es.selvonex.selvonex.model.room.entities.test.LATestQuestion;
import es.selvonex.selvonex.model.room.entities.test.LATestReply;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;
import es.selvonex.selvonex.model.room.repositories.common.LAFilterRepo;
import es.selvonex.selvonex.model.room.repositories.common.LANoticeRepo;
import es.selvonex.selvonex.model.room.repositories.consultation.LAChoiceRepo;
import es.selvonex.selvonex.model.room.repositories.consultation.LAQuestionRepo;
import es.selvonex.selvonex.model.room.repositories.consultation.LAReplyRepo;
import es.selvonex.selvonex.model.room.repositories.consultation.LAScopeRepo;
import es.selvonex.selvonex.model.room.repositories.consultation.LAThemeRepo;
import es.selvonex.selvonex.model.room.repositories.customplan.LACustomPlanChoicesReplyRepo;
import es.selvonex.selvonex.model.room.repositories.customplan.LACustomPlanReplyRepo;
import es.selvonex.selvonex.model.room.repositories.customplan.LACustomPlanRepo;
import es.selvonex.selvonex.model.room.repositories.test.LATestChoiceRepo;
import es.selvonex.selvonex.model.room.repositories.test.LATestQuestionRepo;
import es.selvonex.selvonex.model.room.repositories.test.LATestReplyRepo;
import es.selvonex.selvonex.model.room.repositories.test.LATestRepo;
import es.selvonex.selvonex.server.SelvoNexApi;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.TimeUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

@SuppressLint("StaticFieldLeak")
public class ProcessDataFromServer extends AsyncTask<Void, Void, Boolean> {

	private Activity activity;
	private CheckForUpdateListener listener;
	/**
	 * Holds the repository of the entity type currently being synced. Every get method overwrites
	 * it, and saveLastChanges reads it.
	 */
	private LABaseRepo currentRepo;
	/**
	 * Reset for each non-empty batch in processDataArray and set by saveLastChanges when any
	 * single item throws.
	 */
	private boolean saveFailed;
	private SelvoNexApi selvoNexApi = RetrofitSingleton.getInstance().getSelvoNexApi();
	
	/**
	 * dismissDialog is posted from doInBackground before it returns, so it is queued on the main
	 * thread ahead of onPostExecute and refreshDone.
	 */
	public interface CheckForUpdateListener {
		void dismissDialog();
		void refreshDone();
	}
	
	public ProcessDataFromServer (Activity activity, CheckForUpdateListener listener) {
		this.listener = listener;
		this.activity = activity;
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
	
	@Override
	protected void onPostExecute(Boolean aBoolean) {
		super.onPostExecute(aBoolean);
		listener.refreshDone();
	}
	
	@Override
	protected Boolean doInBackground(Void... params) {
		// The calls run sequentially on the worker thread. They must not overlap, because each one
		// reassigns currentRepo before saving.
		getFilters();
		getNotices();
		getScopes();
		getThemes();
		getTests();
		getCustomPlans();
		getQuestions();
		getChoices();
		getReplies();
		getTestsQuestions();
		getTestsReplies();
		getTestsOptions();
		getCustomPlansChoicesReplies();
		getCustomPlansReplies();
		activity.runOnUiThread(() -> listener.dismissDialog());
		// Always true: a failed fetch or save is only logged and never changes this result.
		return true;
	}
	
	private void processResponse(Response<?> response) {
		// Retrofit sets errorBody for non-2xx responses. In that case nothing is saved and the
		// stored last-update date stays unchanged, so the same range is requested again on the
		// next run.
		if (response.errorBody() != null)
			handleErrorBodyResponse (response.errorBody());
		else {
			List<LAModel> data = new ArrayList<>();
			// The unchecked cast relies on every API method here returning a List of LAModel
			// subclasses.
			data.addAll((Collection<? extends LAModel>) response.body());
			processDataArray(data);
		}
	}
	
	private void processDataArray(List<LAModel> dataToUpload) {
		// An empty batch saves nothing and leaves the last-update date untouched.
		if (dataToUpload.size() > 0) {
			saveFailed = false;
			saveLastChanges(dataToUpload);
			//set last update data for all data to upload
			if (!saveFailed)
				PreferencesManager.getInstance().setLastUpdateDate(dataToUpload.get(0).getClass().getSimpleName());
		}
	}
	
	private void saveLastChanges(List<LAModel> dataUploads) {
		if (dataUploads != null && dataUploads.size() > 0) {
			for (LAModel dataUpload : dataUploads) {
				try {
					// The local row is looked up by entity name and server id (backID).
					LAModel dbData = (LAModel) currentRepo.getFromID(dataUpload.getClass().getSimpleName(), dataUpload.backID);
					boolean hasToDelete = hasToDeleteRecord(dataUpload);
					
					// Not stored and not deleted means insert. Stored and not deleted means
					// overwrite with the server copy. Deleted and stored means remove the local
					// row. Deleted and not stored means nothing.
					if(dbData == null && !hasToDelete)
						currentRepo.insert(dataUpload);
					else if(!hasToDelete)
						currentRepo.update(dataUpload);
					else if(dbData != null)
						currentRepo.delete(dbData);
					
					
				}
				catch (Exception e) {
					// A failing item does not stop the loop; the remaining items are still saved.
					saveFailed = true;
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * A record counts as deleted when its deleteDate field is non-null. getDeclaredField searches
	 * only the concrete class, so an entity without its own deleteDate field throws, is logged,
	 * and is treated as not deleted.
	 */
	private boolean hasToDeleteRecord(LAModel dataUpload) {
		boolean hasToDelete = false;
		try {
			Field field = dataUpload.getClass().getDeclaredField("deleteDate");
			field.setAccessible (true);
			if (field.get(dataUpload) != null) hasToDelete = true;
		}
		catch (Exception e) {
			Log.d("Data " + dataUpload.getClass().getName(), e.getMessage());
		}
		return hasToDelete;
	}
	
	private void handleErrorBodyResponse (ResponseBody errorBody) {
		try {
			// string() reads and consumes the error body, so it can be logged only once.
			Logger.log("error --> " + errorBody.string());
		} catch (IOException e) {
			Logger.log(e.getMessage());
		}
	}
	
	private void getTests() {
		currentRepo = new LATestRepo();
		// This pattern recurs in most fetches: read the stored date for the entity, format it with
		// TimeUtils, and request only records changed after it.
		long modifiedAfter = PreferencesManager.getInstance().getLastUpdateDate(LATest.class.getSimpleName());
		Call<List<LATest>> resultTest = selvoNexApi.getTests(TimeUtils.getModifiedAfter(modifiedAfter));
		try {
			processResponse (resultTest.execute());
			
		} catch (IOException e) {
			Logger.log(e.getMessage());
		}
	}
	
	private void getTestsReplies() {
		currentRepo = new LATestReplyRepo();
		long modifiedAfter = PreferencesManager.getInstance().getLastUpdateDate(LATestReply.class.getSimpleName());
		Call<List<LATestReply>> resultReply = selvoNexApi.getTestsReplies(TimeUtils.getModifiedAfter(modifiedAfter));
		try {
			processResponse (resultReply.execute());
			
		} catch (IOException e) {
			Logger.log(e.getMessage());
		}
	}
	
	private void getTestsQuestions() {
		currentRepo = new LATestQuestionRepo();
		long modifiedAfter = PreferencesManager.getInstance().getLastUpdateDate(LATestQuestion.class.getSimpleName());
		Call<List<LATestQuestion>> resultQuestion = selvoNexApi.getTestsQuestions(TimeUtils.getModifiedAfter(modifiedAfter));
		try {
			processResponse (resultQuestion.execute());
			
		} catch (IOException e) {
			Logger.log(e.getMessage());
		}
	}
	
	private void getTestsOptions() {
		currentRepo = new LATestChoiceRepo();
		long modifiedAfter = PreferencesManager.getInstance().getLastUpdateDate(LATestChoice.class.getSimpleName());
		Call<List<LATestChoice>> resultChoices = selvoNexApi.getTestsOptions(TimeUtils.getModifiedAfter(modifiedAfter));
		try {
			processResponse (resultChoices.execute());
			
		} catch (IOException e) {
			Logger.log(e.getMessage());
		}
	}
	
	private void getCustomPlans() {
		currentRepo = new LACustomPlanRepo();
		long modifiedAfter = PreferencesManager.getInstance().getLastUpdateDate(LACustomPlan.class.getSimpleName());
		Call<List<LACustomPlan>> resultCustom = selvoNexApi.getCustomPlans(TimeUtils.getModifiedAfter(modifiedAfter));
		try {
			processResponse (resultCustom.execute());
			
		} catch (IOException e) {
			Logger.log(e.getMessage());
		}
	}
	
	private void getCustomPlansReplies() {
		currentRepo = new LACustomPlanReplyRepo();
		long modifiedAfter = PreferencesManager.getInstance().getLastUpdateDate(LACustomPlanReply.class.getSimpleName());
		Call<List<LACustomPlanReply>> resultReply = selvoNexApi.getCustomPlanReplies(TimeUtils.getModifiedAfter(modifiedAfter));
		try {
			processResponse (resultReply.execute());
			
		} catch (IOException e) {
			Logger.log(e.getMessage());
		}
	}
	
	private void getCustomPlansChoicesReplies() {
		currentRepo = new LACustomPlanChoicesReplyRepo();
		long modifiedAfter = PreferencesManager.getInstance().getLastUpdateDate(LACustomPlanChoicesReply.class.getSimpleName());
		Call<List<LACustomPlanChoicesReply>> resultChoicesReply = selvoNexApi.getCustomPlanRepliesChoices(TimeUtils.getModifiedAfter(modifiedAfter));
		try {
			processResponse (resultChoicesReply.execute());
			
		} catch (IOException e) {
			Logger.log(e.getMessage());
		}
	}
	
	private void getNotices() {
		currentRepo = new LANoticeRepo();
		// Notices ignore the stored date and always send the formatted 0L, so each run requests
		// every notice even though processDataArray still records a date under LANotice.
		Call<List<LANotice>> resultNotice = selvoNexApi.getNotices (TimeUtils.getModifiedAfter(0L));
		try {
			processResponse (resultNotice.execute());
		} catch (IOException e) {
			Logger.log(e.getMessage());
		}
	}
	
	private void getScopes() {
		currentRepo = new LAScopeRepo();
		long modifiedAfter = PreferencesManager.getInstance().getLastUpdateDate(LAScope.class.getSimpleName());
		Call<List<LAScope>> resultScope = selvoNexApi.getScopes(TimeUtils.getModifiedAfter(modifiedAfter));
		try {
			processResponse (resultScope.execute());
		} catch (IOException e) {
			Logger.log(e.getMessage());
		}
	}
	
	private void getThemes() {
		currentRepo = new LAThemeRepo();
		long modifiedAfter = PreferencesManager.getInstance().getLastUpdateDate(LATheme.class.getSimpleName());
		String modifiedAfterDate = null;
		// Unlike the other fetches, a stored value of 0 sends null instead of a formatted date.
		if (modifiedAfter != 0)
			modifiedAfterDate = TimeUtils.getModifiedAfter(modifiedAfter);
		Call<List<LATheme>> resultTheme = selvoNexApi.getThemes (modifiedAfterDate);
		try {
			processResponse (resultTheme.execute());
		} catch (IOException e) {
			Logger.log(e.getMessage());
		}
	}
	
	private void getQuestions() {
		currentRepo = new LAQuestionRepo();
		long modifiedAfter = PreferencesManager.getInstance().getLastUpdateDate(LAQuestion.class.getSimpleName());
		Call<List<LAQuestion>> resultQuestion = selvoNexApi.getQuestions(TimeUtils.getModifiedAfter(modifiedAfter));
		try {
			processResponse (resultQuestion.execute());
			
		} catch (IOException e) {
			// This is the only fetch that skips logging when the exception has no message.
			if (e.getMessage() != null)
				Logger.log(e.getMessage());
		}
	}
	
	private void getChoices() {
		currentRepo = new LAChoiceRepo();
		long modifiedAfter = PreferencesManager.getInstance().getLastUpdateDate(LAChoice.class.getSimpleName());
		Call<List<LAChoice>> resultOption = selvoNexApi.getOptions(TimeUtils.getModifiedAfter(modifiedAfter));
		try {
			processResponse (resultOption.execute());
			
		} catch (IOException e) {
			Logger.log(e.getMessage());
		}
	}
	
	private void getReplies() {
		currentRepo = new LAReplyRepo();
		long modifiedAfter = PreferencesManager.getInstance().getLastUpdateDate(LAReply.class.getSimpleName());
		Call<List<LAReply>> resultReply = selvoNexApi.getReplies(TimeUtils.getModifiedAfter(modifiedAfter));
		try {
			processResponse (resultReply.execute());
			
		} catch (IOException e) {
			Logger.log(e.getMessage());
		}
	}

	private void getFilters() {
		currentRepo = new LAFilterRepo();
		long modifiedAfter = PreferencesManager.getInstance().getLastUpdateDate(LAFilter.class.getSimpleName());
		Call<List<LAFilter>> resultFilter = selvoNexApi.getFilters (TimeUtils.getModifiedAfter(modifiedAfter));
		try {
			processResponse (resultFilter.execute());
		} catch (IOException e) {
			Logger.log(e.getMessage());
		}
	}

}
