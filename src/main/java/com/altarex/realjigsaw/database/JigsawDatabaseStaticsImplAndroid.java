package com.altarex.realjigsaw.database;

import com.altarex.realjigsaw.JigsawAndroidActivity;
import com.altarex.realjigsaw.model.database.JigsawDatabaseStatics;

import java.sql.Connection;

/**
 * The statics database in the app's files folder, over JDBC with SQLDroid.
 */
public class JigsawDatabaseStaticsImplAndroid extends JigsawDatabaseStatics {

    public JigsawDatabaseStaticsImplAndroid(JigsawAndroidActivity activity) {
        super(activity.jigsawGame);
    }

    /** The build from the CSV passes false and so works in one transaction. */
    @Override
    public Connection openConnection(boolean readOnly) {
        lastConnection = JigsawDatabaseDynamicsImplAndroid.openSqlDroidConnection(jigsawGame, DATABASE_STATICS_NAME, readOnly);
        return lastConnection;
    }
}
