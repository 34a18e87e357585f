/*
 * Builds transformers that run subscription work on the io pool and deliver results on the Android
 * main thread, for Observable, Single and Completable streams.
 */
package app.http;

import io.reactivex.CompletableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Subscribes on the io pool and delivers on the main thread. applySchedulers, ioToMain, io_main,
 * applyIoToMain and observableTransformer are the same transformer under the names callers use.
 */
public class RxSchedulers {

    /**
     * Each call returns a fresh transformer; subscribing, and so any network call, happens on io,
     * while every onNext, onError and onComplete arrives on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> io_main() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> applyIoToMain() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> observableTransformer() {
        return applySchedulers();
    }

    /**
     * A Single emits one value or one error, and either is delivered on the main thread.
     */
    public static <T> SingleTransformer<T, T> singleTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A Completable carries no values, so only completion or an error crosses to the main thread.
     */
    public static CompletableTransformer completableTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
