package com.veldara.company.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldara.company.bean.CityJsonBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Reads the province -> city -> district tree of a JSON asset (citys_data.json) for the three
 * columns of a city picker. The three lists are index-aligned: province i has the cities
 * getCityNames().get(i), and city j of it has the districts getDistrictNames().get(i).get(j)
 * (empty when the city lists none). A failed read throws UncheckedIOException. The callers ask for
 * the three in a row, so the asset is read and parsed once and kept.
 */
public class CityDataLoader {

    private final Context context;
    private String parsedAsset;
    private ArrayList<CityJsonBean> provinces;

    public CityDataLoader(Context context) {
        this.context = context;
    }

    public ArrayList<CityJsonBean> loadCities(String asset) {
        if (!asset.equals(parsedAsset)) {
            provinces = parse(asset);
            parsedAsset = asset;
        }
        return provinces;
    }
    public ArrayList<CityJsonBean> parseProvinces(String asset) { return loadCities(asset); }
    public ArrayList<ArrayList<String>> parseCities(String asset) { return getCityNames(asset); }
    public ArrayList<ArrayList<ArrayList<String>>> parseDistricts(String asset) { return getDistrictNames(asset); }

    private ArrayList<CityJsonBean> parse(String asset) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(asset), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<ArrayList<CityJsonBean>>() {}.getType());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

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
