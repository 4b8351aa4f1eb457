/*
 * Acts as a process-wide event bus: post pushes an object into one shared PublishSubject, and
 * observe filters that stream by class. Events posted while nobody is subscribed are dropped, and
 * a subscriber sees only events posted after it subscribes.
 */
package com.lanrevik.middlelibrary.utils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {

    private RxBus(){

    }
    private static class InstanceHolder{
        private static final RxBus instance = new RxBus();
    }

    public static RxBus getInstance(){
        return InstanceHolder.instance;
    }

    /**
     * toSerialized lets post be called from several threads at once.
     */
    private final Subject<Object> subject = PublishSubject.create().toSerialized();


    public void post(Object event){
        subject.onNext(event);
    }


    public <T> Observable<T> observe(Class<T> type){
        return subject.ofType(type);
    }


  public Observable<Object> getObservable(){
        return subject;
    }

    public boolean hasObservers() {
        return subject.hasObservers();
    }

}
