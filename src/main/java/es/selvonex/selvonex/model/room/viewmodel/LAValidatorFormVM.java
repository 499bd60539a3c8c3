/*
 * Keeps a single shared view model that stores validator forms and returns the ones saved under a
 * given path.
 */
package es.selvonex.selvonex.model.room.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.model.room.entities.validation.LAValidatorForm;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;
import es.selvonex.selvonex.model.room.repositories.validation.LAValidatorFormRepo;

import java.util.ArrayList;
import java.util.List;

public class LAValidatorFormVM extends LABaseVM<LAValidatorForm> {

	private static LAValidatorFormVM instance;

	private ValidatorFormListener listener;
	private LAValidatorFormRepo mRepository;

	private LAValidatorFormVM(LifecycleOwner activity) {
		super(activity);
	}

	@Override
	public LABaseRepo<LAValidatorForm> getRepository() {
		if (mRepository == null)
			mRepository = new LAValidatorFormRepo();
		return mRepository;
	}

	// Methods
	public static LAValidatorFormVM getInstance(LifecycleOwner activity, ValidatorFormListener listener) {
		// Reuses the one instance and overwrites its listener and lifecycle owner on every call.
		// Only the latest caller receives results, and only its lifecycle governs new observers.
		if (instance == null) instance = new LAValidatorFormVM(activity);
		instance.listener = listener;
		instance.lifecycleOwner = activity;
		return instance;
	}

	public void saveValidation(LAValidatorForm laValidatorForm) {
		mRepository.insert(laValidatorForm);
	}

	/**
	 * The repository result is narrowed again to forms whose path string equals the argument
	 * exactly. An empty result list is still passed to the listener.
	 */
	public void findByPath(String path) {
		mRepository.findByPath(path).observe(lifecycleOwner, forms -> {
			List<LAValidatorForm> filtered = new ArrayList<>();
			for (LAValidatorForm form : forms) {
				if (form.getPathString().equals(path)) filtered.add(form);
			}
			listener.onFindByPathSuccess(filtered);
		});
	}

	// MARK: Listeners
	public interface ValidatorFormListener {
		void onFindByPathSuccess(List<LAValidatorForm> forms);
	}
}
