/*
 * Declares the Room database for the Properties entity and hands out one shared instance, built
 * through double-checked locking on the companion.
 */
package com.ralretix.ora.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ralretix.ora.model.Properties

@Database(entities = [Properties::class], version = 2)
abstract class AppDatabase: RoomDatabase() {
    abstract fun propertiesDao(): PropertiesDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "ORA_DB"
                ).apply {
                    // When the schema version changes and no migration exists, Room drops and
                    // recreates the tables, and the stored rows are lost.
                    fallbackToDestructiveMigration()
                }.build().also { INSTANCE = it }
            }
        }

    }

}
