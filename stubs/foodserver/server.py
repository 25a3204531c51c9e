#!/usr/bin/env python3
"""Stand-in for the food pack server (the real one is not named by the app).

Builds the pack from foods.csv beside this file and serves it over HTTP on this machine only:
  GET /food.db  SQLite: foods(id, name, record) and meta(version, foods)
  GET /food.bin nutrients: per food, 41 big-endian doubles per gram in NutritionData's order
The CSV gives per-100 g amounts (grams; calories in kcal) for any of those 41 nutrients.
Usage: python3 server.py [port]   (default 8765, the app's food_database_url setting)
"""
import csv, http.server, os, sqlite3, struct, sys, tempfile

NUTRIENTS = ("protein carbohydrates fat fiber sugar sodium biotin caffeine calcium chloride cholesterol "
             "chromium copper folate folicAcid iodine iron magnesium manganese molybdenum monounsaturatedFat "
             "niacin pantothenicAcid phosphorus polyunsaturatedFat potassium riboflavin saturatedFat selenium "
             "thiamin transFat unsaturatedFat vitaminA vitaminB12 vitaminB6 vitaminC vitaminD vitaminE "
             "vitaminK zinc calories").split()


def build(src, out):
    with open(src, newline="") as f:
        rows = list(csv.DictReader(f))
    db = sqlite3.connect(os.path.join(out, "food.db"))
    db.execute("CREATE TABLE foods (id INTEGER PRIMARY KEY, name TEXT NOT NULL, record INTEGER NOT NULL)")
    db.execute("CREATE TABLE meta (version TEXT NOT NULL, foods INTEGER NOT NULL)")
    with open(os.path.join(out, "food.bin"), "wb") as b:
        for i, row in enumerate(rows):
            db.execute("INSERT INTO foods VALUES (?, ?, ?)", (int(row["id"]), row["name"], i))
            b.write(struct.pack(">41d", *(float(row.get(n) or 0) / 100 for n in NUTRIENTS)))
    db.execute("INSERT INTO meta VALUES (?, ?)", ("1", len(rows)))
    db.commit()
    db.close()


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    with tempfile.TemporaryDirectory(prefix="foodpack") as out:
        build(os.path.join(os.path.dirname(os.path.abspath(__file__)), "foods.csv"), out)
        handler = lambda *a, **k: http.server.SimpleHTTPRequestHandler(*a, directory=out, **k)
        server = http.server.ThreadingHTTPServer(("127.0.0.1", port), handler)
        print("serving the food pack on port %d" % port, flush=True)
        server.serve_forever()
