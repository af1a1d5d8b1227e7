package com.api.dice.dice.manager

import android.text.TextUtils
import android.util.SparseArray
import com.api.dice.dice.model.DiceKey
import com.api.dice.dice.model.PersistentData
import kotlin.jvm.JvmStatic

/**
 * Handles token management migrations. Which may be triggered by SCHEMA_VERSION change only.
 */
internal object TokenManagerMigration {
    /**
     * Keyed by target version: the task at key N converts data from version N-1 to N.
     */
    private val MIGRATION_TASKS = SparseArray<MigrationTask>()

    init {
        MIGRATION_TASKS.put(1, object : MigrationTask {
            override fun migrate(data: PersistentData<DiceKey>) {
                // Do migration from version 0 to version 1.
                // Check for available authToken and refreshToken to determine the IS_USER_LOGGED_IN value.
                val authToken = data.read(DiceKey.AUTH_TOKEN, null as String?)
                val refreshToken = data.read(DiceKey.REFRESH_TOKEN, null as String?)

                // The flag is set only when both tokens are non-empty. Otherwise IS_USER_LOGGED_IN
                // is left as it was, not written false.
                if (!TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(refreshToken)) {
                    data.write(DiceKey.IS_USER_LOGGED_IN, true)
                }
            }
        })
    }

    /**
     * Executes all migrations sequentially.
     * for an aggregate migration to any new version that is >= currentSchemaVersion + 1.
     */
    @JvmStatic
    fun migrateAll(data: PersistentData<DiceKey>, newVersion: Int) {
        // A missing SCHEMA_VERSION reads as 0, so data written before versioning starts from the
        // first migration.
        val currentVersion = data.read(DiceKey.SCHEMA_VERSION, 0)

        // Each step runs in order from the stored version + 1 up to newVersion, and versions with
        // no task are skipped. For example, stored 0 and newVersion 3 looks up keys 1, 2 and 3,
        // and only 1 runs. If the stored version is already at or above newVersion, no task runs,
        // but SCHEMA_VERSION is still written below.
        for (version in currentVersion until newVersion) {
            MIGRATION_TASKS[version + 1]?.migrate(data)
        }

        // Set the schema version to the newVersion that is specified when all migrations
        // (might be an aggregate migrations) are done.
        data.write(DiceKey.SCHEMA_VERSION, newVersion)
    }

    /**
     * A migration will convert and override values of a [PersistentData] instance.
     */
    private interface MigrationTask {
        fun migrate(data: PersistentData<DiceKey>)
    }

}
