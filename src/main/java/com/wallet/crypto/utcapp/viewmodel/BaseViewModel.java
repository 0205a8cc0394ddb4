package com.wallet.crypto.utcapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.wallet.crypto.utcapp.entity.ErrorEnvelope;

import io.reactivex.disposables.Disposable;

/**
 * Shared view-model state: error and progress LiveData, plus one Disposable that subclasses
 * overwrite with their latest subscription and that is disposed when the view model is cleared.
 */
public class BaseViewModel extends ViewModel {
    protected final MutableLiveData<ErrorEnvelope> error = new MutableLiveData<>();
    protected final MutableLiveData<Boolean> progress = new MutableLiveData<>();
    /**
     * Holds only the most recently assigned subscription, so onCleared disposes that one alone.
     */
    protected Disposable disposable;

    @Override
    protected void onCleared() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public LiveData<ErrorEnvelope> error() {
        return error;
    }

    public LiveData<Boolean> progress() {
        return progress;
    }

    /**
     * postValue rather than setValue lets this handler run on any thread. Every error is wrapped
     * with code 1 and the throwable's message.
     */
    protected void onError(Throwable throwable) {
        progress.postValue(false);
        error.postValue(new ErrorEnvelope(1, throwable.getMessage(), throwable));
    }
}
