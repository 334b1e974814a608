package com.veldara.company.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldara.company.bean.CityJsonBean;

import java.util.ArrayList;

/**
 * Reads the province -> city -> district tree of a JSON asset (citys_data.json) for the three
 * columns of a city picker. The three lists are index-aligned: province i has the cities
 * getCityNames().get(i), and city j of it has the districts getDistrictNames().get(i).get(j)
 * (empty when the city lists none). AssetReader.readAsset reads the asset and only logs a failed
 * read: loadCities then gives null, and the two name lists throw NullPointerException.
 */
public class CityDataLoader {

    private final Context context;

    public CityDataLoader(Context context) {
        this.context = context;
    }

    public ArrayList<CityJsonBean> loadCities(String asset) {
        return new Gson().fromJson(AssetReader.readAsset(context, asset), new TypeToken<ArrayList<CityJsonBean>>() {}.getType());
    }

    public ArrayList<CityJsonBean> parseProvinces(String asset) { return loadCities(asset); }
    public ArrayList<ArrayList<String>> parseCities(String asset) { return getCityNames(asset); }
    public ArrayList<ArrayList<ArrayList<String>>> parseDistricts(String asset) { return getDistrictNames(asset); }

    public ArrayList<ArrayList<String>> getCityNames(String asset) {
        ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
        for (CityJsonBean province : loadCities(asset)) {
            ArrayList<String> names = new ArrayList<>();
            if (province.getCity() != null) {
                for (CityJsonBean.City city : province.getCity()) {
                    names.add(city.getREGION_NAME());
                }
            }
            cityNames.add(names);
        }
        return cityNames;
    }

    public ArrayList<ArrayList<ArrayList<String>>> getDistrictNames(String asset) {
        ArrayList<ArrayList<ArrayList<String>>> districtNames = new ArrayList<>();
        for (CityJsonBean province : loadCities(asset)) {
            ArrayList<ArrayList<String>> cities = new ArrayList<>();
            if (province.getCity() != null) {
                for (CityJsonBean.City city : province.getCity()) {
                    ArrayList<String> names = new ArrayList<>();
                    if (city.getRes() != null) {
                        for (CityJsonBean.Area area : city.getRes()) {
                            names.add(area.getREGION_NAME());
                        }
                    }
                    cities.add(names);
                }
            }
            districtNames.add(cities);
        }
        return districtNames;
    }
}
