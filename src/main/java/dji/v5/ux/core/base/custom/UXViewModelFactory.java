/*
 * Process-wide factory that builds ViewModels with the Application passed to the first getInstance
 * call. UXBaseViewModel is built directly. Other classes are built by reflection through a public
 * constructor that takes only an Application, and any reflection failure becomes an
 * IllegalArgumentException.
 */
package dji.v5.ux.core.base.custom;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * @description: 自定义viewmodel工厂
 */
public class UXViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile UXViewModelFactory INSTANCE;
    private final Application mApplication;

    /**
     * Only the first call's application is kept; later calls ignore their argument.
     */
    public static UXViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (UXViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UXViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    private UXViewModelFactory(Application application) {
        this.mApplication = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This is true for UXBaseViewModel and for any supertype of it, so a request for
        // ViewModel.class also yields a UXBaseViewModel.
        if (modelClass.isAssignableFrom(UXBaseViewModel.class)) {
            return (T) new UXBaseViewModel(mApplication);
        }
        try {
            //TODO 注意不能混淆
            Class clz = Class.forName(modelClass.getCanonicalName());
            // Only a public constructor with exactly one Application parameter matches; anything
            // else raises NoSuchMethodException.
            Constructor constructor = clz.getConstructor(Application.class);
            // An exception thrown inside the constructor arrives here wrapped in
            // InvocationTargetException.
            return (T) constructor.newInstance(mApplication);
        } catch (ClassNotFoundException e) {
            // Each reflective failure is printed and then rethrown with the requested class name.
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (InstantiationException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
