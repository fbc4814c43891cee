/*
 * Fetches category structure, siblings and navigation data from the server over HTTP GET. The
 * constructor turns the injected API RestAdapter into an implementation of the private
 * CategoryWebService interface. Each public method wraps one call on that implementation in the
 * same Rx chain: the input is wrapped with Observable.just, and the web call is made inside
 * flatMap. Its errors go through MapException.mapException with the inherited errorMappers, and
 * the work is subscribed on a new thread. Every result except the navigation list is observed on
 * the Android main thread.
 */
package com.SelraTia.deals.data.api.server.service.category;

import com.SelraTia.deals.data.api.server.error.ErrorHandlerService;
import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.categories.CategoryStructureResponse;
import com.SelraTia.deals.data.model.categories.SiblingsResponse;
import com.SelraTia.deals.data.model.navigation.Info;
import com.SelraTia.deals.data.rx.MapException;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.RestAdapter;
import retrofit.http.GET;
import retrofit.http.Query;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CategoryServiceImpl extends ErrorHandlerService implements CategoryService {

  /**
   * Created once in the constructor and shared by every public method.
   */
  private final CategoryWebService service;

  @Inject
  public CategoryServiceImpl(@Named("API") RestAdapter restAdapter) {
    this.service = restAdapter.create(CategoryWebService.class);
  }

  @Override
  public Observable<CategoryStructureResponse> getStructure(BaseRequest request) {

    // The web call is made inside flatMap, so it runs only on subscription, on the new thread from
    // subscribeOn, and each subscription makes a fresh request.
    return Observable.just(request)
        .flatMap(new Func1<BaseRequest, Observable<? extends CategoryStructureResponse>>() {
          @Override
          public Observable<? extends CategoryStructureResponse> call(BaseRequest baseRequest) {
            return MapException.mapException(service.getStructure(baseRequest.getId()), errorMappers);
          }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Observable<CategoryStructureResponse> getStructure(BaseRequest request, final String email) {
    // Sends the email as the extra user_email query parameter; email is final so the anonymous
    // Func1 can capture it.
    return Observable.just(request)
        .flatMap(new Func1<BaseRequest, Observable<? extends CategoryStructureResponse>>() {
          @Override
          public Observable<? extends CategoryStructureResponse> call(BaseRequest baseRequest) {
            return MapException.mapException(service.getStructure(baseRequest.getId(), email),
                errorMappers);
          }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Observable<SiblingsResponse> getSiblings(BaseRequest request) {
    // The request id is sent as the category query parameter to get_siblings.php.
    return Observable.just(request)
        .flatMap(new Func1<BaseRequest, Observable<? extends SiblingsResponse>>() {
          @Override
          public Observable<? extends SiblingsResponse> call(BaseRequest baseRequest) {
            return MapException.mapException(service.getSiblings(baseRequest.getId()), errorMappers);
          }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Observable<CategoryStructureResponse> getStructureBackground(BaseRequest request) {
    // Passes the literal "true" as background, so an id of 5 becomes
    // structure.php?category=5&background=true.
    return Observable.just(request)
        .flatMap(new Func1<BaseRequest, Observable<? extends CategoryStructureResponse>>() {
          @Override
          public Observable<? extends CategoryStructureResponse> call(BaseRequest baseRequest) {
            return MapException.mapException(service.getStructureBackground(baseRequest.getId(), "true"),
                errorMappers);
          }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Observable<SiblingsResponse> getSiblingsBackground(BaseRequest request) {
    // Same call as getSiblings with background=true added to the query.
    return Observable.just(request)
        .flatMap(new Func1<BaseRequest, Observable<? extends SiblingsResponse>>() {
          @Override
          public Observable<? extends SiblingsResponse> call(BaseRequest baseRequest) {
            return MapException.mapException(service.getSiblingsBackground(baseRequest.getId(), "true"),
                errorMappers);
          }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
  }

  private interface CategoryWebService {

    @GET("/category/structure.php")
    Observable<CategoryStructureResponse> getStructure(@Query("category") String category);

    @GET("/category/structure.php")
    Observable<CategoryStructureResponse> getStructure(@Query("category") String category,
        @Query("user_email") String email);

    @GET("/category/get_siblings.php")
    Observable<SiblingsResponse> getSiblings(@Query("category") String category);

    @GET("/category/structure.php")
    Observable<CategoryStructureResponse> getStructureBackground(@Query("category") String category,
        @Query("background") String background);

    @GET("/category/get_siblings.php")
    Observable<SiblingsResponse> getSiblingsBackground(@Query("category") String category,
        @Query("background") String background);

    @GET("/category/navigation_info.php")
    Observable<ArrayList<Info>> navigationInfo();

    /**
     * Uses the /list path, not /category; LinkedHashMap keeps its keys in insertion order.
     */
    @GET("/list/list_navigation.php")
    Observable<LinkedHashMap<String, ArrayList<String>>>
        getCategoryNavigationList(@Query("category") String category);

  }

  @Override
  public Observable<ArrayList<Info>> getNavigationInfo() {
    // Observable.just(null) emits one null item only to start the chain; the item is ignored
    // because navigation_info.php takes no parameters.
    return Observable.just(null)
        .flatMap(new Func1<Object, Observable<? extends ArrayList<Info>>>() {
          @Override
          public Observable<? extends ArrayList<Info>> call(Object baseRequest) {
            return MapException.mapException(service.navigationInfo(), errorMappers);
          }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public Observable<LinkedHashMap<String, ArrayList<String>>>
      getCategoryNavigationList(String category) {
    // Unlike the other methods, results are observed on the computation scheduler rather than the
    // Android main thread, so subscribers that update views must switch threads themselves.
    return Observable.just(category)
        .flatMap(new Func1<String, Observable<? extends LinkedHashMap<String, ArrayList<String>>>>() {
          @Override
          public Observable<? extends LinkedHashMap<String, ArrayList<String>>> call(String o) {
            return MapException.mapException(service.getCategoryNavigationList(o), errorMappers);
          }
        }).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.computation());
  }
}
