package kviz;

public class Otazka {
int kat;
int cislo;
int typ;
int obtiznost;
int odpoved;
int nprimo; // pocet moznych stupnu pro odpovedi přímo
int item;
boolean byla = false;
String otazka;
String[] var = {"var1","var2","var3","var4"};
/**
 * Stays null unless the loader reads a positive nprimo.
 */
String[] primo;

}
