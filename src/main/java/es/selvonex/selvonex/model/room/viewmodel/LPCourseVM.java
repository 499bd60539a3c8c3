/*
 * Builds course lists and details for Plus courses by combining a local LPCourseRepo with server
 * calls through Retrofit. getAll and getFeatured fetch from the server at most once per instance
 * and also observe the local tables. A successful server fetch stores courses with their blocks,
 * videos and watch records. Both paths end in filterCourses, which strips invisible content before
 * calling the list listener. The other constructors serve a single course or a single video, and
 * the watching query feeds its own listener. Every constructor creates the block, video and watch
 * repositories, while mRepository is set only in getRepository.
 */
package es.selvonex.selvonex.model.room.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourse;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseBlock;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseResource;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseVideo;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseVideoWatched;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;
import es.selvonex.selvonex.model.room.repositories.plus.LPCourseBlockRepo;
import es.selvonex.selvonex.model.room.repositories.plus.LPCourseRepo;
import es.selvonex.selvonex.model.room.repositories.plus.LPCourseVideoRepo;
import es.selvonex.selvonex.model.room.repositories.plus.LPCourseVideoWatchedRepo;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LPCourseVM extends LABaseVM<LPCourse> {

	private LPCourseVMListener listener;
	private LPCourseVMDetailListener detailListener;
	private LPCourseVMVideoListener videoListener;
	private LPCourseVMWatchingListener watchingListener;
	private LPCourseRepo mRepository;
	private LPCourseBlockRepo blockRepo;
	private LPCourseVideoRepo videoRepo;
	private LPCourseVideoWatchedRepo watchedRepo;
	/**
	 * These flags are set once a server fetch has been stored. They stop getAll and getFeatured
	 * from calling the server again on this instance.
	 */
	private boolean hasCourses;
	private boolean hasFeatured;

	public LPCourseVM(LifecycleOwner activity, LPCourseVMListener listener, LPCourseVMWatchingListener watchingListener) {
		super(activity);
		this.listener = listener;
		this.watchingListener = watchingListener;
		blockRepo = new LPCourseBlockRepo();
		videoRepo = new LPCourseVideoRepo();
		watchedRepo = new LPCourseVideoWatchedRepo();
	}

	/**
	 * Observes the course straight away, and a null result triggers onGetCourseFail.
	 */
	public LPCourseVM(LifecycleOwner activity, int courseID, LPCourseVMDetailListener listener) {
		super(activity);
		this.detailListener = listener;
		blockRepo = new LPCourseBlockRepo();
		videoRepo = new LPCourseVideoRepo();
		watchedRepo = new LPCourseVideoWatchedRepo();
		getCourse(courseID);
	}

	public LPCourseVM(LifecycleOwner lifecycleOwner, LPCourseVMVideoListener videoListener) {
		super(lifecycleOwner);
		this.videoListener = videoListener;
		blockRepo = new LPCourseBlockRepo();
		videoRepo = new LPCourseVideoRepo();
		watchedRepo = new LPCourseVideoWatchedRepo();
	}

	@Override
	public LABaseRepo<LPCourse> getRepository() {
		if (mRepository == null)
			mRepository = new LPCourseRepo();
		return mRepository;
	}

	/**
	 * Starts the server fetch only if no courses have been saved yet, and at the same time
	 * observes the local courses. An empty local list is ignored, so the listener is not told
	 * about an empty table.
	 */
	public void getAll() {
		if (!hasCourses) getAllCoursesFromServer();
		mRepository.getAll().observe(lifecycleOwner, lpCourses -> {
			if (lpCourses.size() != 0) filterCourses(lpCourses);
		});
	}

	private void getCourse(int courseID) {
		mRepository.getCourse(courseID).observe(lifecycleOwner, course -> {
			if (course != null)
				detailListener.onGetCourseSuccess(course);
			else
				detailListener.onGetCourseFail();
		});
	}

	public void getAllCoursesFromServer() {

		//se mira si el usuario ha iniciado sesión, para mostrarle un listado u otro
		Call<List<LPCourse>> callAll;
		User user = SelvoNex.getInstance().getUser_2();

		if(user != null) {
			callAll = RetrofitSingleton.getInstance().getSelvoNexApi().getUserLPCourses(user.getId().intValue());
		} else {
			callAll = RetrofitSingleton.getInstance().getSelvoNexApi().getLPCourses();
		}
		callAll.enqueue(new Callback<List<LPCourse>>() {  // <-- El parámetro de Retrofit es el tipo de respuesta
			@Override
			public void onResponse(Call<List<LPCourse>> call, Response<List<LPCourse>> response) {

				//Main thread
				if (response.errorBody() == null) {

					// Any response without an error body is treated as success, and its body is
					// stored.
					List<LPCourse> courses = response.body();
					saveCourses(courses);

				} else {
					listener.onGetCoursesFail();
				}
			}

			@Override
			public void onFailure(Call<List<LPCourse>> call, Throwable t) {
				// Main thread
				listener.onGetCoursesFail();
			}
		});
	}

	/**
	 * Writes each course, then each of its blocks, then each block's videos, giving every video
	 * its course's id first. A video's watch record is inserted only when present. A non-empty
	 * list sets hasCourses and is filtered right away, so the listener does not wait for the local
	 * observer.
	 */
	private void saveCourses(List<LPCourse> courses) {
		for (LPCourse course : courses) {
			mRepository.insert(course);
			for (LPCourseBlock block : course.getBlocks()) {
				blockRepo.insert(block);
				for (LPCourseVideo video : block.getVideos()) {
					video.setCourseID(course.getId());
					videoRepo.insert(video);
					if (video.getWatched() != null) watchedRepo.insert(video.getWatched());
				}
			}
		}
		if (courses.size() > 0) {
			hasCourses = true;
			filterCourses(courses);
		}
	}

	public void getFeatured() {
		if (!hasFeatured) getFeaturedCoursesFromServer();
		mRepository.getFeatured().observe(lifecycleOwner, lpCourses -> {
			if (lpCourses.size() != 0) filterCourses(lpCourses);
		});
	}

	/**
	 * Without a logged-in user no request is made and hasFeatured stays false, so getFeatured
	 * relies on the local query alone.
	 */
	private void getFeaturedCoursesFromServer() {
		User user = SelvoNex.getInstance().getUser_2();
		if (user == null) return;
		RetrofitSingleton.getInstance().getSelvoNexApi().getFeaturedLPCourses(user.getId()).enqueue(new Callback<List<LPCourse>>() {  // <-- El parámetro de Retrofit es el tipo de respuesta
			@Override
			public void onResponse(Call<List<LPCourse>> call, Response<List<LPCourse>> response) {

				//Main thread
				if (response.errorBody() == null) {

					List<LPCourse> featured = response.body();
					saveFeaturedCourses(featured);
					// An empty featured list is filtered here, so the listener is told of an empty
					// result at once.
					if (featured.size() == 0) filterCourses(featured);

				} else {
					listener.onGetCoursesFail();
				}
			}

			@Override
			public void onFailure(Call<List<LPCourse>> call, Throwable t) {
				// Main thread
				listener.onGetCoursesFail();
			}
		});
	}

	/**
	 * Marks each stored course as featured when the server list contains it, using the course's
	 * equals, clears the flag otherwise, and updates the course. Because of the hasFeatured check
	 * only the first emission writes. Later emissions, including any these updates cause, leave
	 * the flags alone.
	 */
	private void saveFeaturedCourses(List<LPCourse> featured) {
		mRepository.getAll().observe(lifecycleOwner, lpCourses -> {
			if (!hasFeatured) {
				for (LPCourse course : lpCourses) {
					if (featured.contains(course)) course.setFeatured(true);
					else course.setFeatured(false);
					mRepository.update(course);
				}
				hasFeatured = true;
			}

		});
	}

	public void saveWatched(LPCourseVideoWatched watched) {
		watchedRepo.update(watched);
	}

	/**
	 * Keeps only videos whose isWatching is true and always calls the watching listener, even with
	 * an empty list.
	 */
	public void getWatchingCourses() {
		watchedRepo.getWatchingVideos().observe(lifecycleOwner, videoWatchedList -> {
			List<LPCourseVideo> filtered = new ArrayList<>();
			for (LPCourseVideo video : videoWatchedList) {
				if (video.isWatching()) filtered.add(video);
			}
			watchingListener.onGetWatchingSuccess(filtered);
		});
	}

	// private helpers
	private void filterCourses(List<LPCourse> courses) {
		// Walks every list from the end, so removing an item does not shift the ones not yet
		// visited. With three courses where the second is hidden, index 2 is kept, index 1 is
		// removed, and index 0 is still at index 0. The given list and its nested lists are
		// changed in place before being sent to the listener.
		for (int i = courses.size() - 1; i >= 0; i--) {
			LPCourse course = courses.get(i);
			for (int j = course.getBlocks().size() - 1; j >= 0; j--) {
				LPCourseBlock block = course.getBlocks().get(j);
				for (int k = block.getVideos().size() - 1; k >= 0; k--) {
					LPCourseVideo video = block.getVideos().get(k);
					// Videos and blocks are removed by object, the other lists by index. A block
					// is removed only by its own visibility flag, so a visible block left with no
					// visible videos is kept.
					if (!video.isVisible()) block.getVideos().remove(video);
					else {
						int duration = video.getSecDuration();
					}
				}
				if (!block.isVisible()) course.getBlocks().remove(block);
			}
			for (int l = course.getResources().size() - 1; l >= 0; l--) {
				LPCourseResource resource = course.getResources().get(l);
				if (!resource.isVisible()) course.getResources().remove(l);
			}
			for (int m = course.getRelatedThemes().size() - 1; m >=0; m--) {
				LATheme theme = course.getRelatedThemes().get(m);
				if (!theme.isVisible()) course.getRelatedThemes().remove(m);
			}
			for (int n = course.getRelatedTests().size() - 1; n >=0; n--) {
				LATest test = course.getRelatedTests().get(n);
				if (!test.isVisible()) course.getRelatedTests().remove(n);
			}
			for (int n = course.getRelatedSymptoms().size() - 1; n >=0; n--) {
				LASymptom symptom = course.getRelatedSymptoms().get(n);
				if (!symptom.isVisible()) course.getRelatedSymptoms().remove(n);
			}
			for (int n = course.getRelatedReplies().size() - 1; n >=0; n--) {
				LAReply reply = course.getRelatedReplies().get(n);
				if (!reply.isVisible()) course.getRelatedReplies().remove(n);
			}
			if (!course.isVisible()) courses.remove(course);
		}
		listener.onGetCoursesSuccess(courses);
	}

	/**
	 * A null video calls onGetVideoFail, and every other emission goes to onGetVideoSuccess.
	 */
	public void getVideoWithID(Integer videoID) {
		videoRepo.getVideo(videoID).observe(lifecycleOwner, video -> {
			if (video != null)
				videoListener.onGetVideoSuccess(video);
			else
				videoListener.onGetVideoFail();
		});
	}

	public interface LPCourseVMListener {
		void onGetCoursesSuccess(List<LPCourse> courses);
		void onGetCoursesFail();
	}

	public interface LPCourseVMDetailListener {
		void onGetCourseSuccess(LPCourse course);
		void onGetCourseFail();
	}

	public interface LPCourseVMVideoListener {
		void onGetVideoSuccess(LPCourseVideo video);
		void onGetVideoFail();
	}

	public interface LPCourseVMWatchingListener {
		void onGetWatchingSuccess(List<LPCourseVideo> filtered);
	}
}
