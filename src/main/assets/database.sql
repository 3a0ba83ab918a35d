CREATE TABLE sub_menu_01 (id INTEGER PRIMARY KEY, nombre TEXT, tipo TEXT, texto TEXT);
CREATE TABLE sub_menu_02 (id INTEGER PRIMARY KEY, id_menu INTEGER, nombre TEXT, tipo TEXT, texto TEXT);
CREATE TABLE sub_menu_03 (id INTEGER PRIMARY KEY, id_menu INTEGER, nombre TEXT, tipo TEXT, texto TEXT);

INSERT INTO sub_menu_01 VALUES (1, 'Introducción al ECG', 'DOCUMENTO', 'file:///android_asset/documentos/introduccion.html');
INSERT INTO sub_menu_01 VALUES (2, 'Ondas e Intervalos', 'MENU', NULL);
INSERT INTO sub_menu_01 VALUES (3, 'Arritmias', 'MENU', NULL);

INSERT INTO sub_menu_02 VALUES (1, 2, 'Ondas del ECG', 'DOCUMENTO', 'file:///android_asset/documentos/ondas.html');
INSERT INTO sub_menu_02 VALUES (2, 2, 'Intervalos', 'MENU', NULL);
INSERT INTO sub_menu_02 VALUES (3, 3, 'Fibrilación Auricular', 'DOCUMENTO', 'file:///android_asset/documentos/fibrilacion.html');

INSERT INTO sub_menu_03 VALUES (1, 2, 'Intervalo PR', 'DOCUMENTO', 'file:///android_asset/documentos/intervalo_pr.html');
INSERT INTO sub_menu_03 VALUES (2, 2, 'Intervalo QT', 'DOCUMENTO', 'file:///android_asset/documentos/intervalo_qt.html');
