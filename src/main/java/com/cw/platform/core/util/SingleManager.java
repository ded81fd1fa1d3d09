/*
 * Holds one lazily created CountdownTimer subclass instance, built under double-checked locking on
 * the class with a volatile field.
 */
package com.cw.platform.core.util;

public class SingleManager extends CountdownTimer
{
    private static volatile SingleManager sInstance;

    private SingleManager(){}

    public static SingleManager getInstance(){
        if(sInstance == null){
            synchronized (SingleManager.class){
                if(sInstance == null){
                    sInstance = new SingleManager();
                }
            }
        }
        return sInstance;
    }

}
