/*
 * Stand-in for the address picker's area entity (picker.address.data.entity, not served): one
 * area with its id and name, and the areas under it.
 */
package picker.address.data.entity;

import java.util.ArrayList;
import java.util.List;

public class Province {
    private final String areaId;
    private final String areaName;
    private final List<City> cities = new ArrayList<>();

    public Province(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<City> getCities() {
        return cities;
    }
}
