/*
 * Request source that loads the full region tree in one call and exposes it through a model built
 * with the SELECT_REGION template. It never pages: createRequestFor returns null and hasMore
 * returns false.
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

public class SelectRegionRequest extends ApiRequest<GetAllRegionsResponse> {

    public SelectRegionRequest(NameValuePair... params) {
        super(ApiType.SELECT_REGION, params);
    }

    @Override
    protected VolleyRequest<GetAllRegionsResponse> createCall(ApiType apiType, Map<String, String> params) {
        // The listeners are captured here, so they must be set before createRequest first runs.
        return VitalityApplication.getInstance().getNetworkClient().newParamsRequest(apiType, params, GetAllRegionsResponse.class, listener, errorListener);
    }

    @Override
    public VolleyRequest<GetAllRegionsResponse> createRequestFor(GetAllRegionsResponse response) {
        return null;
    }

    @Override
    public boolean hasMore(GetAllRegionsResponse response) {
        return false;
    }

    @Override
    public List<Model> convertList(GetAllRegionsResponse response) {
        List<Model> models = new ArrayList<>();
        // The whole tree arrives as response.root and is passed to ModelFactory.fromRegion. The
        // list holds whatever that call builds, added through CollectionUtils.add.
        CollectionUtils.add(models, ModelFactory.fromRegion(response.root, Model.Template.SELECT_REGION));
        return models;
    }
}
