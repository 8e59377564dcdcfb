#!/usr/bin/env bash
# The Android build steps Maven can't do; exec-maven-plugin runs this in generate-sources.
#  1. Unpack each AAR that maven-dependency-plugin copied (target/aar-files, target/test-aar-files)
#     into target/aars/<artifactId>/ (target/test-aars/...) and extract its classes.jar and
#     libs/*.jar into target/classes (on the compile and test class paths) or target/test-classes
#     (test class path only).
#  2. Run Debian's aapt (v1, Android 10) over the app's res/ plus every AAR's res/, producing
#     target/generated-sources/aapt/**/R.java (the app package and every AAR package that has an
#     R.txt) and target/android/resources.ap_ (binary manifest, resources.arsc, res/, assets/),
#     the APK that Robolectric loads through com/android/tools/test_config.properties.
#  The stand-ins' res (stubs/res) is one more overlay; the R of com.fensavo.edit and of the
#  stand-ins' packages (com.hw.photomovie, com.kwad.sdk, com.viterbi.common) is generated from the same table.
# usage: build-android.sh AAPT FRAMEWORK_RES_APK SRC_MAIN_DIR TARGET_DIR STUBS_RES_DIR
set -euo pipefail
shopt -s nullglob
AAPT=$1 FW=$2 SRC=$3 OUT=$4 STUBRES=$5

extract() { # zip dest
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && "$JAVA_HOME/bin/jar" xf "$1"); fi  # JAVA_HOME is set by the pom
}

rm -rf "$OUT/aars" "$OUT/test-aars"
for kind in aar-files:aars:classes test-aar-files:test-aars:test-classes; do
  IFS=: read -r from to classes <<<"$kind"
  for f in "$OUT/$from"/*.aar; do
    d="$OUT/$to/$(basename "$f" .aar)"
    extract "$f" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do extract "$j" "$OUT/$classes"; done
  done
done

# aapt2-era syntax that aapt 10 rejects ("Found tag id where item is expected"):
# <id name="x"/> in lifecycle-runtime/-viewmodel 2.3.x and savedstate 1.1.0
find "$OUT/aars" -path '*/res/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' {} +
# <attr format="dimension" name="android:translationX"/> inside a declare-styleable
# (constraintlayout 2.1.x): aapt 10 reads a format on an android: attr as a second definition
# ("Attribute "android:translationX" has already been defined"); the framework attr has one
find "$OUT/aars" -path '*/res/values*/*.xml' -exec sed -i -E \
  -e 's#<attr([^>]*) format="[^"]*"([^>]*name="android:[^"]*")#<attr\1\2#g' \
  -e 's#<attr([^>]*name="android:[^"]*"[^>]*) format="[^"]*"#<attr\1#g' {} +
# aapt2 resolves @id/x to an id that is created (@+id/x) further down the same layout; aapt 10
# doesn't ("No resource found that matches the given name", PictureSelector's layouts):
# refer with @+id/ everywhere in library layouts (a no-op for ids that already exist)
find "$OUT/aars" -path '*/res/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

GEN=$OUT/generated-sources/aapt
rm -rf "$GEN" "$OUT/android"
mkdir -p "$GEN" "$OUT/android"
res=(-S "$SRC/res" -S "$STUBRES")    # the first -S wins; the others are overlays (hence --auto-add-overlay)
pkgs=(com.fensavo.edit com.hw.photomovie com.kwad.sdk com.viterbi.common)
for d in "$OUT"/aars/*/; do
  [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ] && res+=(-S "${d}res")
  if [ -s "${d}R.txt" ]; then  # the library's code reads <its package>.R
    pkgs+=("$(tr '\n' ' ' < "${d}AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$SRC/assets" ] && assets=(-A "$SRC/assets")

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$SRC/AndroidManifest.xml" \
  -I "$FW" \
  "${res[@]}" "${assets[@]}" \
  -J "$GEN" --extra-packages "$extra" \
  -F "$OUT/android/resources.ap_"
