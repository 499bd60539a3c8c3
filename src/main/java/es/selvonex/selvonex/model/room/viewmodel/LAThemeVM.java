/*
 * Loads consultation themes from LAThemeRepo and hands them to one of three listener types, chosen
 * by constructor. Several lookups chain two LiveData observations, the scope first and then the
 * theme or themes, and attach the scope to each theme before calling back. Theme lists pass
 * through topSecretFilter, which drops coronavirus themes unless the configuration allows them.
 */
package es.selvonex.selvonex.model.room.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.model.configuration.LAConfiguration;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;
import es.selvonex.selvonex.model.room.repositories.consultation.LAThemeRepo;

import java.util.Iterator;
import java.util.List;

public class LAThemeVM extends LABaseVM<LATheme> {

	private ThemeConsultationListener consultationListener;
	private ThemesListener themesListener;
	private ThemeListener themeListener;

	private LAThemeRepo mRepository;

	public LAThemeVM(LifecycleOwner activity, ThemeListener listener) {
		super(activity);
		this.themeListener = listener;
	}

	public LAThemeVM(LifecycleOwner activity, ThemesListener listener) {
		super(activity);
		this.themesListener = listener;
	}

	public LAThemeVM(LifecycleOwner activity, ThemeConsultationListener listener) {
		super(activity);
		this.consultationListener = listener;
	}

	@Override
	public LABaseRepo<LATheme> getRepository() {
		if (mRepository == null)
			mRepository = new LAThemeRepo();
		return mRepository;
	}

	public void getAll() {
		mRepository.getAll().observe(lifecycleOwner, themes -> {
			themes = topSecretFilter(themes);
			themesListener.onGetThemesSuccess(themes);
		});
	}

	public void getFirstQuestionOfTheme(LATheme theme) {
		mRepository.getFirstQuestionOfTheme(theme.backID).observe(lifecycleOwner, question -> consultationListener.onGetFirstQuestionOfThemeSuccess(question, theme));
	}

	/**
	 * The theme observer is registered inside the scope observer, so each new scope emission adds
	 * another theme observer. A null theme produces no callback at all.
	 */
	public void getThemeByID(Integer themeID) {
		mRepository.getScopeForTheme(themeID).observe(lifecycleOwner, scope -> {
			mRepository.getThemeByID(themeID).observe(lifecycleOwner, theme -> {
				if (theme != null) {
					theme.setScope(scope);
					consultationListener.onGetThemeByID(theme);
				}
			});
		});
	}

	public void getNoticeForTheme(LATheme theme) {
		mRepository.getNoticeForTheme(theme.getNoticeID()).observe(lifecycleOwner, notice -> consultationListener.onGetNoticeForTheme(notice, theme));
	}

	/**
	 * Every theme gets the same scope object before filtering, so listeners receive themes already
	 * linked to their scope.
	 */
	public void getThemesForScope(int scopeID) {
		mRepository.getScopeWithID(scopeID).observe(lifecycleOwner, scope -> {
			mRepository.getThemesForScope(scopeID).observe(lifecycleOwner, themes -> {
				for (LATheme theme : themes) theme.setScope(scope);
				consultationListener.onGetThemesForScope(topSecretFilter(themes));
			});
		});
	}

	/**
	 * Reports to consultationListener when it is set, otherwise to themeListener. When neither is
	 * set, or no theme has the code, nothing is called.
	 */
	public void getThemeByCode(String codeString) {
		mRepository.getThemeByCode(codeString).observe(lifecycleOwner, theme -> {
			if (theme != null) {
				mRepository.getScopeWithID(theme.getScopeID()).observe(lifecycleOwner, scope -> {
					theme.setScope(scope);
					if (consultationListener != null)
						consultationListener.onGetThemeByID(theme);
					else if (themeListener != null)
						themeListener.onGetThemeByCode(theme);
				});
			}
		});
	}

	/**
	 * Removes matching themes from the given list in place and returns that same list. A name
	 * matches when its lower-cased form contains covid or coronavirus, so both "Coronavirus
	 * update" and "COVID-19" are dropped. Themes with a null name are kept. When showTopSecret is
	 * true the list is returned untouched.
	 */
	protected static List<LATheme> topSecretFilter(List<LATheme> themes) {
		if (!LAConfiguration.showTopSecret()) {
			for(Iterator<LATheme> themeIt = themes.iterator(); themeIt.hasNext(); ) {
				LATheme theme = themeIt.next();
				if (theme.getLocalizedName() == null) continue;
				if (theme.getLocalizedName().toLowerCase().contains("covid") || theme.getLocalizedName().toLowerCase().contains("coronavirus"))
					themeIt.remove();
			}
		}
		return themes;
	}

	/**
	 * A null scope skips the callback, so the caller hears nothing rather than getting a theme
	 * without a scope.
	 */
	public void getScopeForTheme(LATheme theme) {
		mRepository.getScopeForTheme(theme.backID).observe(lifecycleOwner, scope -> {
			if (scope != null) {
				theme.setScope(scope);
				consultationListener.onGetScopeForTheme(theme);
			}
		} );
	}

	// MARK: Listeners
	public interface ThemesListener {
		void onGetThemesSuccess(List<LATheme> themes);
	}

	public interface ThemeListener {
		void onGetThemeByCode(LATheme theme);
	}

	public interface ThemeConsultationListener {
		void onGetFirstQuestionOfThemeSuccess(LAQuestion firstQuestion, LATheme theme);
		void onGetNoticeForTheme(LANotice notice, LATheme theme);
		void onGetScopeForTheme(LATheme theme);
		void onGetThemeByID(LATheme theme);
		void onGetThemesForScope(List<LATheme> themes);
	}
}
