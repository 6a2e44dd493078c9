/*
 * Fetches the region tree with a params request and converts its root through
 * ModelFactory.fromRegion. It returns only the root's nested models, so the root itself never
 * appears in the list. Only one page is ever requested.
 */
package com.weltevex.basket.model.datasource;

import com.weltevex.base.util.CollectionUtils;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.GetAllRegionsResponse;
import com.weltevex.basket.network.ApiType;
import com.weltevex.network.NameValuePair;
import com.weltevex.network.VolleyRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RegionApi extends ApiRequest<GetAllRegionsResponse>{

  public RegionApi(NameValuePair... params) {
    super(ApiType.REGION, params);
  }

  @Override
  protected VolleyRequest<GetAllRegionsResponse> createCall(ApiType type, Map<String, String> params) {
    // The params map is forwarded to the request as given.
    return VitalityApplication.getInstance().getNetworkClient().newParamsRequest(
        type, params, GetAllRegionsResponse.class, listener, errorListener);
  }

  @Override
  public VolleyRequest<GetAllRegionsResponse> createRequestFor(GetAllRegionsResponse responseHolder) {
    return null;
  }

  @Override
  public boolean hasMore(GetAllRegionsResponse responseHolder) {
    return false;
  }

  @Override
  public List<Model> convertList(GetAllRegionsResponse responseHolder) {
    List<Model> models = new ArrayList<>();
    Model model = ModelFactory.fromRegion(responseHolder.root, Model.Template.REGION);
    // If fromRegion returns null, the result is an empty list.
    if (model != null) {
      CollectionUtils.addAll(models, model.getNestedModels());
    }
    return models;
  }
}
