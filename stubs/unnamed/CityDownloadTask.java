/* Stand-in for AMap's offline city download task: nothing is downloaded, the city is left as it is. */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.amap.api.col._3sl.az;

public class CityDownloadTask extends ExecutorTask {
    public Bundle extras;
    public boolean stopped;
    public az city;
    public Context context;

    @Override
    public void run() {
    }
}
