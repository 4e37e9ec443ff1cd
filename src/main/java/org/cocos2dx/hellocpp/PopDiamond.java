/*
 * On creation, the activity moves saved values from three old preference files into one combined
 * file, giving each key its slot number, and then empties the old files. It also records the time
 * in onStart and ignores native event code 2.
 */
package org.cocos2dx.hellocpp;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.games.zsjl202.GameActivity;

import java.util.Iterator;
import java.util.Map;

public class PopDiamond extends GameActivity {
    @Override
    protected String getApplicationName() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //数据处理,将旧存档迁移到新存档
        SharedPreferences mainsp = getSharedPreferences("samestar.save.sou", MODE_PRIVATE);
        SharedPreferences.Editor editor=mainsp.edit();

        // For slot 2, a key "score" becomes "gamemodel.2.score". Only String, Boolean and Integer
        // values are copied, so values of other types are lost when the old file is cleared.
        for(int i=1;i<=3;i++) {
            SharedPreferences sp = getSharedPreferences("samestar.save."+i, MODE_PRIVATE);
            Map<String,?> results=sp.getAll();

            Iterator<String> iter=results.keySet().iterator();
            while(iter.hasNext()) {
                String key=iter.next();
                Object val=results.get(key);
                if(val instanceof String) {
                    editor.putString("gamemodel."+i+"."+key,(String)val);
                }
                else  if(val instanceof Boolean) {
                    editor.putBoolean("gamemodel."+i+"."+key,(Boolean)val);
                }
                else if(val instanceof Integer) {
                    editor.putInt("gamemodel."+i+"."+key,(Integer)val);
                }
            }

            // Once a slot's old file is emptied, later launches find nothing in it and leave the
            // combined entries untouched.
            sp.edit().clear().commit();
        }

        // All slots are written to the combined file in one commit.
        editor.commit();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Wall-clock milliseconds at the moment the activity starts.
        mStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private long mStartTime;
    @Override
    protected void handleNativeEvent(int n_code,String n_msg) {
        switch(n_code) {
            // Code 2 does nothing here, while every other code goes to the parent handler.
            case 2:
                break;
            default: super.handleNativeEvent(n_code, n_msg);
        }

    }
}
