/*
 * Holds thirteen nullable search fields: text filters for name, line, stations, direction and
 * time, plus boxed counts, paging, sort, filter and flags.
 */
package unnamed;

public final class SearchCriteria {
   public String name;
   public String lineName;
   public String startStation;
   public String endStation;
   public String direction;
   public String time;
   public Integer minCount;
   public Integer maxCount;
   public Integer pageIndex;
   public Integer pageSize;
   public Integer sortType;
   public Integer filterType;
   public Integer flags;

   /**
    * Field-by-field copy, so changes to the copy leave the original untouched. The Strings and
    * Integers are shared, and both are immutable. other must be non-null.
    */
   public SearchCriteria(SearchCriteria other) {
      this.name = other.name;
      this.lineName = other.lineName;
      this.startStation = other.startStation;
      this.endStation = other.endStation;
      this.direction = other.direction;
      this.time = other.time;
      this.minCount = other.minCount;
      this.maxCount = other.maxCount;
      this.pageIndex = other.pageIndex;
      this.pageSize = other.pageSize;
      this.sortType = other.sortType;
      this.filterType = other.filterType;
      this.flags = other.flags;
   }

   public SearchCriteria() {
   }
}
