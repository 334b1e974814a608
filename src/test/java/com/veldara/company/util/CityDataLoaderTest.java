/*
 * Loads citys_data.json three ways: as province beans, as city names and as district names. The
 * test finds a known district through Hunan and Changsha. It then checks that the three lists line
 * up index by index with the beans, so a picker choice (i, j, k) names the same place in every
 * list.
 */
package com.veldara.company.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veldara.company.bean.CityJsonBean;
import java.util.ArrayList;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CityDataLoaderTest {
  @Test
  public void aHunanDistrictIsOfferedAndTheColumnsStayAligned() {
    CityDataLoader loader = new CityDataLoader(RuntimeEnvironment.getApplication());
    ArrayList<CityJsonBean> provinces = loader.loadCities("citys_data.json");
    ArrayList<ArrayList<String>> cities = loader.getCityNames("citys_data.json");
    ArrayList<ArrayList<ArrayList<String>>> districts = loader.getDistrictNames("citys_data.json");
    // a user born in 岳麓区 finds it in the picker's three columns
    int hunan = provinces.stream().map(CityJsonBean::getREGION_NAME).collect(Collectors.toList()).indexOf("湖南省");
    int changsha = cities.get(hunan).indexOf("长沙市");
    // The && stops before districts.get when either index is -1.
    assertTrue(hunan >= 0 && changsha >= 0 && districts.get(hunan).get(changsha).contains("岳麓区"));
    assertEquals(provinces.size(), cities.size());
    assertEquals(provinces.size(), districts.size());
    for (int i = 0; i < provinces.size(); i++) {
      CityJsonBean province = provinces.get(i);
      assertFalse(province.getREGION_NAME().isEmpty());
      assertEquals(province.getCity().size(), cities.get(i).size());
      assertEquals(province.getCity().size(), districts.get(i).size());
      // Each city name and every district name must match the bean at the same indices.
      for (int j = 0; j < province.getCity().size(); j++) {
        CityJsonBean.City city = province.getCity().get(j);
        assertEquals(city.getREGION_NAME(), cities.get(i).get(j));
        assertEquals(city.getRes().size(), districts.get(i).get(j).size());
        for (int k = 0; k < districts.get(i).get(j).size(); k++) {
          assertEquals(city.getRes().get(k).getREGION_NAME(), districts.get(i).get(j).get(k));
        }
      }
    }
  }
}
