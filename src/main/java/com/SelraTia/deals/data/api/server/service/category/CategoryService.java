package com.SelraTia.deals.data.api.server.service.category;

import com.SelraTia.deals.data.api.server.model.base.BaseRequest;
import com.SelraTia.deals.data.model.categories.CategoryStructureResponse;
import com.SelraTia.deals.data.model.categories.SiblingsResponse;
import com.SelraTia.deals.data.model.navigation.Info;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import rx.Observable;

public interface CategoryService {

  /**
   * 
   * Issues a request for category navigation list.
   * 
   * @param category the category to list navigation for.
   * 
   * @return Observable map of string to list of strings.
   */
  public Observable<LinkedHashMap<String, ArrayList<String>>>
      getCategoryNavigationList(String category);


  /**
   * Plain structure fetch for the request id.
   */
  public Observable<CategoryStructureResponse> getStructure(BaseRequest request);

  public Observable<SiblingsResponse> getSiblings(BaseRequest request);

  /**
   * Same as getStructure, but flagged to the server as a background request.
   */
  public Observable<CategoryStructureResponse> getStructureBackground(BaseRequest request);

  /**
   * Same as getSiblings, but flagged to the server as a background request.
   */
  public Observable<SiblingsResponse> getSiblingsBackground(BaseRequest request);

  /**
   * Structure fetch that also sends the user's email to the server.
   */
  public Observable<CategoryStructureResponse> getStructure(BaseRequest request, String email);

  /**
   * Takes no arguments. The navigation info is not tied to a category.
   */
  public Observable<ArrayList<Info>> getNavigationInfo();

}
