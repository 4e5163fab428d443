-- Schema of the stock manager: the database and the tables that the SQL in dao names.
-- Loading it again keeps the data already there.
SET NAMES utf8mb4;
CREATE DATABASE IF NOT EXISTS gestion_de_stock CHARACTER SET utf8mb4;
USE gestion_de_stock;

CREATE TABLE IF NOT EXISTS user (
	nom_utilisateur VARCHAR(50) PRIMARY KEY,
	password VARCHAR(100) NOT NULL,
	post VARCHAR(50) NOT NULL
);

CREATE TABLE IF NOT EXISTS article (
	id_article INT PRIMARY KEY,
	nom_article VARCHAR(100),
	quatité_stock_article INT NOT NULL DEFAULT 0,
	categorie_article VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS client (
	id_client INT PRIMARY KEY,
	nom_client VARCHAR(100),
	prenom_client VARCHAR(100),
	tel_client VARCHAR(30)
);

CREATE TABLE IF NOT EXISTS fournisseur (
	id_fournisseur INT PRIMARY KEY,
	nom_fournisseur VARCHAR(100),
	prenom_fournisseur VARCHAR(100),
	tel_fournisseur VARCHAR(30)
);

CREATE TABLE IF NOT EXISTS commande (
	id_commande INT PRIMARY KEY,
	id_client INT NOT NULL
);

CREATE TABLE IF NOT EXISTS ligne_de_commande (
	id_ligne_de_commande INT AUTO_INCREMENT PRIMARY KEY,
	id_commande INT NOT NULL,
	id_produit INT NOT NULL,
	quantité INT NOT NULL
);

CREATE TABLE IF NOT EXISTS bon_d_achat (
	id_bon_achat INT PRIMARY KEY,
	id_fournisseur INT NOT NULL
);

CREATE TABLE IF NOT EXISTS ligne_achat (
	id_ligne_achat INT AUTO_INCREMENT PRIMARY KEY,
	id_bon_achat INT NOT NULL,
	id_produit INT NOT NULL,
	quantité INT NOT NULL
);
