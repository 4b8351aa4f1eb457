/*
 * Base presenter that only the package's screens create and detach, through create and detachView;
 * subclasses read their screen through getView.
 */
package com.lanrevik.baselibrary.mvp;

/**
 * A presenter holds its view from the screen's creation until the screen is destroyed.
 */
public abstract class AbstractPresenter<V extends MvpView> {

    /**
     * Null after detachView, so code that runs once the screen is destroyed gets null from
     * getView.
     */
    private V view;

    public V getView() {
        return view;
    }

    /**
     * Creates the presenter named by the screen's @RequiresPresenter and attaches the screen as its
     * view. A screen without the annotation has no presenter.
     */
    @SuppressWarnings("unchecked")
    static <P extends AbstractPresenter> P create(MvpView screen) {
        RequiresPresenter annotation = screen.getClass().getAnnotation(RequiresPresenter.class);
        if (annotation == null) {
            return null;
        }
        try {
            // newInstance needs an accessible no-argument constructor; its checked failures become
            // an IllegalStateException naming the class.
            AbstractPresenter presenter = annotation.value().newInstance();
            presenter.view = screen;
            return (P) presenter;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot create " + annotation.value(), e);
        }
    }

    void detachView() {
        view = null;
    }
}
