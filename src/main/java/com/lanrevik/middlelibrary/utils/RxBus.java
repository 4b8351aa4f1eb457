package com.lanrevik.middlelibrary.utils;

import a.a.ab;
import a.a.n.e_2;
import a.a.n.i;

public class RxBus {

    private RxBus(){

    }
    /**
     * The holder class loads on the first getInstance call, so the JVM creates the instance once
     * and without locking.
     */
    private static class InstanceHolder{
        private static final RxBus instance = new RxBus();
    }

    public static RxBus getInstance(){
        return InstanceHolder.instance;
    }

    /**
     * One subject is shared by every post and observe call in the process.
     */
    private final i<Object> subject = e_2.b().ab();


    public void post(Object o){
        subject.a_(o);
    }


    /**
     * Emits only posted objects that are instances of type.
     */
    public <T> ab<T> observe(Class<T> type){
        return subject.b(type);
    }


  public ab<Object> getObservable(){
        return subject;
    }

    public boolean hasObservers() {
        return subject.Q();
    }

}
