#!/bin/bash
# Android build steps that Maven has no plugin for: puts the classes of every AAR on the class
# path, copies the sources that are built, and makes R.java and the resource apk with Debian's aapt.
# Usage: android-prepare.sh <basedir>
set -e
BASE="$1"
T="$BASE/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. AAR classes: main ones into target/classes, test-only ones into target/test-classes.
unpack() { # <aar> <dest>
  local aar="$1" dest="$2" name
  name=$(basename "$aar" .aar)
  local dir="$T/aar-unpacked/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
  fi
  if [ -f "$dir/classes.jar" ] && [ ! -f "$dest/.unpacked-$name" ]; then
    mkdir -p "$dest"
    unzip -q -o "$dir/classes.jar" -d "$dest" || [ $? -eq 11 ]
    touch "$dest/.unpacked-$name"
  fi
}
for aar in "$T"/aar/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/aar-test/*.aar; do
  [ -f "$T/aar/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes"
done

# 2. Sources: src/main/java less the paths listed in build-excludes.txt (files not built yet).
mkdir -p "$T/src"
rsync -a --delete --exclude-from="$BASE/build-excludes.txt" "$BASE/src/main/java/" "$T/src/"

# 3. Resources: the libraries' res folders, made readable for this older aapt.
RES_ARGS=(-S "$BASE/src/main/res")
PACKAGES=()
for dir in "$T"/aar-unpacked/*/; do
  name=$(basename "$dir")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PACKAGES+=("$pkg")
  fi
  [ -d "$dir/res" ] || continue
  fixed="$T/aar-res/$name"
  if [ ! -d "$fixed" ]; then
    mkdir -p "$fixed"
    cp -r "$dir/res/." "$fixed/"
    find "$fixed" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
    find "$fixed" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]+)"[[:space:]]*></id>#<item type="id" name="\1"/>#g' \
      -e 's#[[:space:]]android:lStar="[^"]*"##g' -e '/<attr name="android:lStar"/d' {} +
  fi
  [ -n "$(ls -A "$fixed")" ] && RES_ARGS+=(-S "$fixed")
done
# The libraries' -v31/-v34 styles that name the system palette (Material 3's dynamic colours), with
# the palette's values from system-palette.txt in place of the names this aapt does not know.
PALETTE="$T/aar-res/system-palette"
if [ ! -d "$PALETTE" ]; then
  python3 - "$T/aar-unpacked" "$PALETTE" "$BASE/scripts/system-palette.txt" <<'PY'
import glob, os, re, sys
unpacked, out, table = sys.argv[1:]
colors = dict(l.split() for l in open(table) if l.strip() and not l.startswith("#"))
for path in glob.glob(f"{unpacked}/*/res/values-v3[14]/*.xml"):
    styles = [m for m in re.findall(r'<style name="[^"]*".*?</style>', open(path).read(), re.S)
              if "@android:color/system_" in m]
    if not styles:
        continue
    folder = os.path.join(out, os.path.basename(os.path.dirname(path)))
    os.makedirs(folder, exist_ok=True)
    text = re.sub(r"@android:color/(system_\w+)", lambda m: colors[m.group(1)], "\n".join(styles))
    with open(os.path.join(folder, "palette.xml"), "a") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + text + "\n</resources>\n")
PY
fi
[ -d "$PALETTE" ] && RES_ARGS+=(-S "$PALETTE")
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | grep -v '^com.calrivik.health$' | paste -sd:)
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -J "$T/generated-sources/r" -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" --extra-packages "$EXTRA" -F "$T/resources.ap_"

# 4. The tests' apk: the manifest merged with ui-test-manifest's activity, which Compose's test
# rule starts; then where Robolectric finds it.
mkdir -p "$T/test-manifest"
sed 's#</application>#    <activity android:name="androidx.activity.ComponentActivity" android:exported="true" />\n    </application>#' \
  "$BASE/src/main/AndroidManifest.xml" > "$T/test-manifest/AndroidManifest.xml"
aapt package -f --auto-add-overlay --non-constant-id -M "$T/test-manifest/AndroidManifest.xml" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" --extra-packages "$EXTRA" -F "$T/resources-test.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources-test.ap_
android_custom_package=com.calrivik.health
EOF
