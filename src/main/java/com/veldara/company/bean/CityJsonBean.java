package com.veldara.company.bean;

import java.util.List;

/**
 * One province of assets/citys_data.json, with its cities and their districts. The picker shows
 * each province by its toString(), the name.
 */
public class CityJsonBean {

    private String REGION_NAME;
    private List<City> city;

    public String getREGION_NAME() { return REGION_NAME; }
    public List<City> getCity() { return city; }

    @Override
    public String toString() { return REGION_NAME; }

    public static class City {
        private String REGION_NAME;
        private List<Area> res;

        public String getREGION_NAME() { return REGION_NAME; }
        public List<Area> getRes() { return res; }
    }

    public static class Area {
        private String REGION_NAME;

        public String getREGION_NAME() { return REGION_NAME; }
    }
}
