/*
 * Stand-in for the address picker's area entity (picker.address.data.entity, not served): one
 * area with its id and name.
 */
package picker.address.data.entity;

public class District {
    private final String areaId;
    private final String areaName;

    public District(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }
}
