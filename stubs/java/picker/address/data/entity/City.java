/*
 * Stand-in for the address picker's area entity (picker.address.data.entity, not served): one
 * area with its id and name, and the areas under it.
 */
package picker.address.data.entity;

import java.util.ArrayList;
import java.util.List;

public class City {
    private final String areaId;
    private final String areaName;
    private final List<District> districts = new ArrayList<>();

    public City(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<District> getDistricts() {
        return districts;
    }
}
