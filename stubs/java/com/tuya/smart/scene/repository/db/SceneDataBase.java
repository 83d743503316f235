/*
 * Stand-in for Tuya's scene bundle (not served): the scene cache database, kept in memory (one table of SceneEntity rows).
 */
package com.tuya.smart.scene.repository.db;

import java.util.List;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class SceneDataBase {

    private final MemorySceneFstDao sceneFstDao = new MemorySceneFstDao();

    public SceneFstDao sceneFstDao() {
        return sceneFstDao;
    }

    /** In-memory rows of the scenesFts table. */
    static final class MemorySceneFstDao implements SceneFstDao {
        private final List<SceneEntity> rows = new ArrayList<>();
        private final MutableStateFlow<List<SceneEntity>> changes = StateFlowKt.MutableStateFlow((List<SceneEntity>) new ArrayList<SceneEntity>());
        private int nextRowId = 1;

        @Override
        public synchronized void insert(SceneEntity scene) {
            scene.setRowid(nextRowId++);
            rows.add(scene);
            changes.setValue(new ArrayList<>(rows));
        }

        @Override
        public synchronized void insertAll(List<SceneEntity> list) {
            for (SceneEntity scene : list) {
                insert(scene);
            }
        }

        @Override
        public synchronized void deleteAll(String uid) {
            Iterator<SceneEntity> it = rows.iterator();
            while (it.hasNext()) {
                if (eq(uid, it.next().getOwnerId())) {
                    it.remove();
                }
            }
            changes.setValue(new ArrayList<>(rows));
        }

        @Override
        public synchronized void deleteBatchScene(List<String> scenes) {
            for (String id : scenes) {
                deleteScene(id);
            }
        }

        @Override
        public synchronized void deleteScene(String sceneId) {
            Iterator<SceneEntity> it = rows.iterator();
            while (it.hasNext()) {
                if (eq(sceneId, it.next().getSceneId())) {
                    it.remove();
                }
            }
            changes.setValue(new ArrayList<>(rows));
        }

        @Override
        public synchronized List<SceneEntity> getAllScenes(String uid) {
            List<SceneEntity> out = new ArrayList<>();
            for (SceneEntity row : rows) {
                if (eq(uid, row.getOwnerId())) {
                    out.add(row);
                }
            }
            Collections.sort(out, new Comparator<SceneEntity>() {
                @Override
                public int compare(SceneEntity a, SceneEntity b) {
                    return Integer.compare(a.getIndex(), b.getIndex());
                }
            });
            return out;
        }

        @Override
        public synchronized SceneEntity searchScene(String sceneId) {
            for (SceneEntity row : rows) {
                if (eq(sceneId, row.getSceneId())) {
                    return row;
                }
            }
            return null;
        }

        @Override
        public synchronized int searchMinPosition(String uid) {
            int min = 0;
            boolean first = true;
            for (SceneEntity row : getAllScenes(uid)) {
                if (first || row.getIndex() < min) {
                    min = row.getIndex();
                    first = false;
                }
            }
            return min;
        }

        @Override
        public Flow<List<SceneEntity>> searchAllScenes(final String uid) {
            return changes;
        }

        private static boolean eq(String a, String b) {
            return a == null ? b == null : a.equals(b);
        }
    }
}
